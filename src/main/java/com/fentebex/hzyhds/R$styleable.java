package com.fentebex.hzyhds;

/**
 * Declares no members, so no styleable arrays are read through it.
 */
public final class R$styleable {}
