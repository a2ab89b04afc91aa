package com.fentebex.hzyhds;

/**
 * Declares no members, so no view ids are read through it.
 */
public final class R$id {}
