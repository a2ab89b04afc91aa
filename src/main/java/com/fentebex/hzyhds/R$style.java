package com.fentebex.hzyhds;

/**
 * Declares no members, so no style ids are read through it.
 */
public final class R$style {}
