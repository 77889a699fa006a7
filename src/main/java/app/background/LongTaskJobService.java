/*
 * Scheduled job whose only work is a debug log line.
 */
package app.background;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import timber.log.Timber;

public class LongTaskJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        Timber.d("Performing long running task in scheduled job");
        // Returning false tells the dispatcher the job has already finished, so no jobFinished
        // call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        return false;
    }
}
