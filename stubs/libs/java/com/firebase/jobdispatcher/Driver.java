// Stands in for firebase-jobdispatcher's Driver (not served): what runs scheduled jobs.
package com.firebase.jobdispatcher;

public interface Driver {

    /** Starts the job's service; 0 when it was handed on. */
    int schedule(Job job);
}
