package com.fentebex.hzyhds;

/**
 * Declares no members, so no xml resource ids are read through it.
 */
public final class R$xml {}
