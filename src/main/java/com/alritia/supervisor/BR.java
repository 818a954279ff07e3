/*
 * Integer ids of bindable properties; InnerBrLookup in DataBinderMapperImpl maps them back to
 * names.
 */
package com.alritia.supervisor;

public class BR {
    public static final int _all = 0;
    public static final int clickListener = 1;
    public static final int teamAdapter = 2;
    public static final int viewModel = 3;
}
