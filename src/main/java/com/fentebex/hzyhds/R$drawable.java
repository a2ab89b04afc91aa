package com.fentebex.hzyhds;

/**
 * Declares no members, so no drawable ids are read through it.
 */
public final class R$drawable {}
