package com.fentebex.hzyhds;

/**
 * Declares no members, so no dimension ids are read through it.
 */
public final class R$dimen {}
