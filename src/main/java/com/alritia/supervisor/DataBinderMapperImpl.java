/*
 * Maps layout resource ids to data-binding classes for fifteen layouts and converts between
 * binding tags, layout ids and bindable property names. getDataBinder first translates the
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's
 * tag against the exact string for that layout before constructing the matching binding class.
 * getLayoutId goes the other way, from a tag string to a resource id via InnerLayoutIdLookup, and
 * convertBrIdToString resolves property ids through InnerBrLookup. All tables are static, filled
 * once at class initialization and only read afterwards.
 */
package com.alritia.supervisor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alritia.supervisor.databinding.ActivityDashboardBindingImpl;
import com.alritia.supervisor.databinding.ActivityDutyDetailsBindingImpl;
import com.alritia.supervisor.databinding.ActivityDutyListBindingImpl;
import com.alritia.supervisor.databinding.ActivityFilterBindingImpl;
import com.alritia.supervisor.databinding.ActivityFindinMapBindingImpl;
import com.alritia.supervisor.databinding.ActivityImageViewBindingImpl;
import com.alritia.supervisor.databinding.ActivityLoginBindingImpl;
import com.alritia.supervisor.databinding.ActivityNoticeBindingImpl;
import com.alritia.supervisor.databinding.ActivityNoticeListBindingImpl;
import com.alritia.supervisor.databinding.ActivityNoticePreviewBindingImpl;
import com.alritia.supervisor.databinding.ActivitySplashBindingImpl;
import com.alritia.supervisor.databinding.FragmentIntroBindingImpl;
import com.alritia.supervisor.databinding.RowViewDutyBindingImpl;
import com.alritia.supervisor.databinding.RowViewItemBindingImpl;
import com.alritia.supervisor.databinding.RowViewTeamBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data-binding library's mapper base class; every lookup is static, so instances hold
 * no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * reserved to mean the layout is not handled here; adding a layout needs a new id here, a put
     * below, a switch case and an InnerLayoutIdLookup entry.
     */
    private static final int LAYOUT_ACTIVITYDASHBOARD = 1;
    private static final int LAYOUT_ACTIVITYDUTYDETAILS = 2;
    private static final int LAYOUT_ACTIVITYDUTYLIST = 3;
    private static final int LAYOUT_ACTIVITYFILTER = 4;
    private static final int LAYOUT_ACTIVITYFINDINMAP = 5;
    private static final int LAYOUT_ACTIVITYIMAGEVIEW = 6;
    private static final int LAYOUT_ACTIVITYLOGIN = 7;
    private static final int LAYOUT_ACTIVITYNOTICE = 8;
    private static final int LAYOUT_ACTIVITYNOTICELIST = 9;
    private static final int LAYOUT_ACTIVITYNOTICEPREVIEW = 10;
    private static final int LAYOUT_ACTIVITYSPLASH = 11;
    private static final int LAYOUT_FRAGMENTINTRO = 12;
    private static final int LAYOUT_ROWVIEWDUTY = 13;
    private static final int LAYOUT_ROWVIEWITEM = 14;
    private static final int LAYOUT_ROWVIEWTEAM = 15;
    /**
     * Sized for the fifteen entries put in the static block; keys are resource ids from R.layout,
     * values are the local ids above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty_details, LAYOUT_ACTIVITYDUTYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_duty_list, LAYOUT_ACTIVITYDUTYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_findin_map, LAYOUT_ACTIVITYFINDINMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_list, LAYOUT_ACTIVITYNOTICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_preview, LAYOUT_ACTIVITYNOTICEPREVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_duty, LAYOUT_ROWVIEWDUTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_item, LAYOUT_ROWVIEWITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_view_team, LAYOUT_ROWVIEWTEAM);
    }

    /**
     * Builds the binding for a single root view: an unknown layout id yields null, while a known
     * one with a missing or mismatched tag throws instead of falling back.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.activity_login maps to 7; any id not put in the static block maps to 0
        // and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is only read for known layouts, so views of other layouts may be untagged
            // without error.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYDASHBOARD:
                    // The tag must equal the layout name wrapped as layout/<name>_0; equals is
                    // called on the literal, so a tag that is not a String simply fails the match.
                    if ("layout/activity_dashboard_0".equals(tag)) {
                        return new ActivityDashboardBindingImpl(component, view);
                    }
                    // Every case ends in a return or a throw, so no case falls through into the
                    // next.
                    throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDUTYDETAILS:
                    if ("layout/activity_duty_details_0".equals(tag)) {
                        return new ActivityDutyDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_duty_details is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYDUTYLIST:
                    if ("layout/activity_duty_list_0".equals(tag)) {
                        return new ActivityDutyListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_duty_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFILTER:
                    if ("layout/activity_filter_0".equals(tag)) {
                        return new ActivityFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYFINDINMAP:
                    if ("layout/activity_findin_map_0".equals(tag)) {
                        return new ActivityFindinMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_findin_map is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYIMAGEVIEW:
                    if ("layout/activity_image_view_0".equals(tag)) {
                        return new ActivityImageViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYLOGIN:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNOTICE:
                    if ("layout/activity_notice_0".equals(tag)) {
                        return new ActivityNoticeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNOTICELIST:
                    if ("layout/activity_notice_list_0".equals(tag)) {
                        return new ActivityNoticeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_list is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYNOTICEPREVIEW:
                    if ("layout/activity_notice_preview_0".equals(tag)) {
                        return new ActivityNoticePreviewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notice_preview is invalid. Received: " + tag);
                case LAYOUT_ACTIVITYSPLASH:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case LAYOUT_FRAGMENTINTRO:
                    if ("layout/fragment_intro_0".equals(tag)) {
                        return new FragmentIntroBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
                case LAYOUT_ROWVIEWDUTY:
                    if ("layout/row_view_duty_0".equals(tag)) {
                        return new RowViewDutyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_view_duty is invalid. Received: " + tag);
                case LAYOUT_ROWVIEWITEM:
                    if ("layout/row_view_item_0".equals(tag)) {
                        return new RowViewItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_view_item is invalid. Received: " + tag);
                case LAYOUT_ROWVIEWTEAM:
                    if ("layout/row_view_team_0".equals(tag)) {
                        return new RowViewTeamBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_view_team is invalid. Received: " + tag);
            }
        }
        // Reached only when the lookup gave 0, since every switch case returns or throws for local
        // ids 1 to 15.
        return null;
    }

    /**
     * Multi-root variant: it never builds a binding and always returns null, throwing only when
     * the first view of a known layout has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The null and length tests run first, so a null or empty array returns null without
        // touching views[0].
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its layout resource id, returning 0 when the tag is
     * null or unknown; for example layout/row_view_team_0 gives R.layout.row_view_team.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer tmpVal;
        // The assignment to tmpVal happens inside the condition and only after the null check, so
        // the map is never queried with a null key.
        if (tag == null || (tmpVal = InnerLayoutIdLookup.sKeys.get(tag)) == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    /**
     * Resolves a bindable property id to its name, for example 3 gives viewModel; ids outside 0 to
     * 3 return null because the SparseArray has no entry for them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Builds a fresh single-element list on each call, so callers receive the base adapters
     * library's mapper alongside this one.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Nested holder, so the tag map is built on first use of sKeys rather than when the outer
     * class loads; its keys must match the tag strings tested in getDataBinder exactly, or
     * getLayoutId and getDataBinder will disagree about a layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(15);

        static {
            sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            sKeys.put("layout/activity_duty_details_0", R.layout.activity_duty_details);
            sKeys.put("layout/activity_duty_list_0", R.layout.activity_duty_list);
            sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
            sKeys.put("layout/activity_findin_map_0", R.layout.activity_findin_map);
            sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
            sKeys.put("layout/activity_notice_list_0", R.layout.activity_notice_list);
            sKeys.put("layout/activity_notice_preview_0", R.layout.activity_notice_preview);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
            sKeys.put("layout/row_view_duty_0", R.layout.row_view_duty);
            sKeys.put("layout/row_view_item_0", R.layout.row_view_item);
            sKeys.put("layout/row_view_team_0", R.layout.row_view_team);
        }
    }

    /**
     * Property names indexed by the same integers as the constants in BR, including 0 for _all; a
     * property added to BR needs a matching entry here for convertBrIdToString to name it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "clickListener");
            sKeys.put(2, "teamAdapter");
            sKeys.put(3, "viewModel");
        }
    }
}
