package com.noah.keeplivedemo;

/** The resident notification's settings that the app hands to BucketConfig; the code reads none of them yet. */
public class NotificationConfig {
}
