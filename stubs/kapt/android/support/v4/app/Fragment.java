package android.support.v4.app;

/** Seen by kapt only: arouter-compiler looks this type up by name. Not compiled into the app. */
public class Fragment {}
