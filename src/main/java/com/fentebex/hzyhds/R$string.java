package com.fentebex.hzyhds;

/**
 * Declares no members, so no string ids are read through it.
 */
public final class R$string {}
