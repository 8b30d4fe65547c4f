/*
 * Job that only starts CheckInternetService; Util.scheduleJob queues it on Lollipop and later.
 */
package za.org.pelvolor.utils;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

@SuppressLint("NewApi")
public class CheckInternetJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        startService(new Intent(this, CheckInternetService.class));
        // False reports the work as done on return, so the system releases the job without waiting
        // for jobFinished.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
