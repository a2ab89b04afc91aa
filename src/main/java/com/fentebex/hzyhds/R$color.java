package com.fentebex.hzyhds;

/**
 * Declares no members, so no color ids are read through it.
 */
public final class R$color {}
