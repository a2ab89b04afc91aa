// Stand-in for the unpublished engine library's generated binder mapper: it has no layouts.
package com.drake.engine;

public class DataBinderMapperImpl extends com.drake.brv.DataBinderMapperImpl {
}
