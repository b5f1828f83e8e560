/*
 * Builds the constraint tracking log tag once, at class load, by prefixing a fixed name through
 * LogManager.
 */
package app.tasks;

import app.reflect2.Preconditions;

import logging.LogManager;

public final class ConstraintTrackingTags {
    public static final String TAG;

    static {
        String tag = LogManager.tagWithPrefix("ConstraintTrkngWrkr");
        Preconditions.checkExpression(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tag;
    }
}
