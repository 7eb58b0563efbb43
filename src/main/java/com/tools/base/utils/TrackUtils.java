package com.tools.base.utils;

/** Another name of {@link StatTracker}. */
public class TrackUtils extends StatTracker {
}
