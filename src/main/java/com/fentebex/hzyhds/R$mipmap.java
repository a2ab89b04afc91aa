package com.fentebex.hzyhds;

/**
 * Declares no members, so no mipmap ids are read through it.
 */
public final class R$mipmap {}
