/*
 * Single helper that gets CheckInternetService running, picking JobScheduler or a plain service
 * start by Android version.
 */
package za.org.pelvolor.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class Util {

    // Starts the connectivity watcher through a job, or directly where jobs do not exist.
    public static void scheduleJob(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Job id 0 is fixed, so scheduling again replaces a pending job with that id instead
            // of queuing a second one.
            JobInfo.Builder builder = new JobInfo.Builder(0, new ComponentName(context, CheckInternetJobService.class));
            // The job runs one to three seconds after scheduling, with no network or charging
            // constraints set.
            builder.setMinimumLatency(1000);
            builder.setOverrideDeadline(3000);
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.schedule(builder.build());
        } else {
            context.startService(new Intent(context, CheckInternetService.class));
        }
    }
}
