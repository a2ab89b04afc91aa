package com.fentebex.hzyhds;

/**
 * Declares no members, so no attribute ids are read through it.
 */
public final class R$attr {}
