/*
 * Searches an Android view hierarchy for views of a given type, optionally limited to a set of
 * view IDs and a class-name prefix, and appends matches to a caller-supplied list.
 * findViewsInActivity tries an ID hint first, then falls back to the window root above the
 * activity's content view. findViewsFrom searches below any view with no prefix. Both go through
 * collectChildViews, a depth-first walk that tests each descendant with matchesView. findActivity
 * walks up from a view and unwraps its context to reach the hosting Activity.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewFinder {
    public static <E extends View> void findViewsInActivity(
            Activity activity,
            Class<E> viewType,
            int viewId,
            String viewIdentifierPrefix,
            boolean stopAtFirst,
            boolean searchInsideMatches,
            List<Integer> allowedIds,
            List<E> results) {
        View view = null;
        // A value of -1 means there is no ID hint. Otherwise any non-empty result list ends the
        // call before the wider search, including entries the caller passed in.
        if (viewId != -1) {
            view = activity.findViewById(viewId);
            // The hinted view itself is tested only for type, not against allowedIds or the
            // prefix.
            if ((view != null) && (viewType.isInstance(view))) {
                results.add((E) view);
                if (stopAtFirst) {
                    return;
                }
            }

            // The view may be null here; collectChildViews adds nothing for null or a leaf view.
            collectChildViews(view, viewType, viewIdentifierPrefix, stopAtFirst, searchInsideMatches, allowedIds, results);
            if (results.size() > 0) {
                return;
            }
        }

        view = activity.findViewById(android.R.id.content);
        if (view != null) {
            // Climb to the topmost ViewGroup ancestor before searching.
            while (view.getParent() != null) {
                if (!(view.getParent() instanceof ViewGroup)) {
                    break;
                }

                view = (View) view.getParent();
            }

            collectChildViews(view, viewType, viewIdentifierPrefix, stopAtFirst, searchInsideMatches, allowedIds, results);
        }
    }

    public static <E extends View> void findViewsFrom(
            View view,
            Class<E> viewType,
            boolean stopAtFirst,
            boolean searchInsideMatches,
            List<Integer> allowedIds,
            List<E> results) {
        String prefix = null;
        collectChildViews(
                view,
                viewType,
                prefix,
                stopAtFirst,
                searchInsideMatches,
                allowedIds,
                results);
    }

    public static <E extends View> void collectChildViews(
            View view,
            Class<E> viewType,
            String viewIdentifierPrefix,
            boolean stopAtFirst,
            boolean searchInsideMatches,
            List<Integer> allowedIds,
            List<E> results) {
        // Only descendants are tested, never the starting view itself.
        if ((view instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) view;

            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);

                if (matchesView(childView, viewType, viewIdentifierPrefix, allowedIds)) {
                    results.add((E) childView);

                    // This return leaves only the current level; each enclosing level then stops
                    // through the size check below.
                    if (stopAtFirst) {
                        return;
                    }

                    // With searchInsideMatches false, a match's subtree is skipped, so views
                    // nested inside a match are never reported.
                    if (searchInsideMatches) {
                        collectChildViews(childView, viewType, viewIdentifierPrefix, stopAtFirst, searchInsideMatches, allowedIds, results);
                    }
                } else {
                    collectChildViews(childView, viewType, viewIdentifierPrefix, stopAtFirst, searchInsideMatches, allowedIds, results);

                    // The size check counts entries present before the call, so with stopAtFirst a
                    // non-empty list passed in stops the walk after the first non-matching child's
                    // subtree.
                    if ((results != null) && (results.size() > 0) && (stopAtFirst)) {
                        return;
                    }
                }
            }
        }
    }

    public static <E extends View> boolean matchesView(
            View view,
            Class<E> viewType,
            String viewIdentifierPrefix,
            List<Integer> allowedIds) {
        boolean matches = false;

        // A null or empty allowedIds list accepts any ID. The prefix is compared with the fully
        // qualified class name, so "org.sample." matches org.sample.BannerView but not BannerView
        // in another package.
        matches = viewType.isInstance(view)
                && ((allowedIds == null) || (allowedIds.isEmpty()) || (allowedIds.contains(view.getId())))
                && ((viewIdentifierPrefix == null) || (view.getClass().getName().startsWith(viewIdentifierPrefix)));
        return matches;
    }

    public static Activity findActivity(View view) {
        Activity activity = null;

        if (view != null) {
            // The empty loop climbs until it reaches the view with the content ID, or a view whose
            // parent is not a View, which is the top of the hierarchy.
            for (; (view.getId() != android.R.id.content) && (((view.getParent() instanceof View))); view = (View) view.getParent()) {
            }

            // Unwraps the ContextWrapper chain until an Activity appears. The result is null for a
            // null view or when no Activity is in the chain.
            for (Context context = view.getContext(); ((context instanceof ContextWrapper)); context = ((ContextWrapper) context).getBaseContext()) {
                if ((context instanceof Activity)) {
                    activity = (Activity) context;
                    break;
                }

            }

        }

        return activity;
    }
}
