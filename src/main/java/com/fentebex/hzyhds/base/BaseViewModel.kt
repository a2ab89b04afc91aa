package com.fentebex.hzyhds.base

import androidx.lifecycle.ViewModel

/**
 * 基础ViewModel
 */
class BaseViewModel : ViewModel()
