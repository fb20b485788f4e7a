/*
 * Abstracts the RxJava schedulers used for computation work, blocking I/O and the UI thread.
 */
package org.bellano.rncfreemobile.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();


}
