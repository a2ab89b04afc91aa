package com.fentebex.hzyhds;

/**
 * Declares no members, so no layout ids are read through it.
 */
public final class R$layout {}
