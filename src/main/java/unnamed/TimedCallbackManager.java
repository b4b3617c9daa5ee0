/*
 * Tracks at most one current and one queued timed record, each holding a callback reference that
 * may come back null. The current record is timed out by a main-looper Handler. A timeout is a
 * delayed message whose obj is the record, so removing callbacks and messages by that record
 * cancels only its timeout. The public query and pause methods take the lock before comparing a
 * callback with the records; showNext, dismissRecord and scheduleTimeout take no lock themselves.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class TimedCallbackManager {
    public TimedRecord currentRecord;

    public final Handler handler;

    /**
     * Created lazily on first getInstance call, with no synchronization around creation.
     */
    private static TimedCallbackManager instance;
    public final Object lock;
    public TimedRecord nextRecord;

    public static TimedCallbackManager getInstance() {
        if (instance == null)
            instance = new TimedCallbackManager();
        return instance;
    }

    private TimedCallbackManager() {
        this.lock = new Object();
        // Timeout messages are delivered to a TimedMessageCallback on the main thread.
        this.handler = new Handler(Looper.getMainLooper(), new TimedMessageCallback(this));
    }

    /**
     * Restarts a full timeout for the current record; a callback that is not current is ignored.
     */
    public final void rescheduleIfCurrent(TimedCallback callback) {
        synchronized (this.lock) {
            if (matchesCurrent(callback))
                scheduleTimeout(this.currentRecord);
            return;
        }
    }

    /**
     * Pausing cancels the pending timeout. Pausing twice, or pausing a callback that is not
     * current, does nothing.
     */
    public final void pauseTimeout(TimedCallback callback) {
        synchronized (this.lock) {
            if (matchesCurrent(callback))
                if (!this.currentRecord.paused) {
                    this.currentRecord.paused = true;
                    this.handler.removeCallbacksAndMessages(this.currentRecord);
                    return;
                }
        }
    }

    /**
     * Resuming schedules a full new delay, not whatever remained when it was paused.
     */
    public final void resumeTimeout(TimedCallback callback) {
        synchronized (this.lock) {
            if (matchesCurrent(callback))
                if (this.currentRecord.paused) {
                    this.currentRecord.paused = false;
                    scheduleTimeout(this.currentRecord);
                    return;
                }
        }
    }

    public final boolean isCurrent(TimedCallback callback) {
        synchronized (this.lock) {
            boolean result = matchesCurrent(callback);
            return result;
        }
    }

    public final boolean isCurrentOrNext(TimedCallback callback) {
        synchronized (this.lock) {
            if ((matchesCurrent(callback)) || (matchesNext(callback)))
                return true;
        }
        return false;
    }

    /**
     * Promotes the queued record to current and shows it; if its callback is gone, current becomes
     * null and nothing is shown.
     */
    public final void showNext() {
        if (this.nextRecord != null) {
            this.currentRecord = this.nextRecord;
            this.nextRecord = null;
            TimedCallback callback = (TimedCallback) this.currentRecord.callback.get();
            if (callback != null)
                callback.show();
            else {
                this.currentRecord = null;
            }
        }
    }

    /**
     * Returns false without touching the handler when the callback is gone; otherwise it cancels
     * the record's pending timeout before calling dismiss with the event.
     */
    public final boolean dismissRecord(TimedRecord record, int event) {
        TimedCallback callback = (TimedCallback) record.callback.get();
        if (callback != null) {
            this.handler.removeCallbacksAndMessages(record);
            callback.dismiss(event);
            return true;
        }
        return false;
    }

    public final boolean matchesCurrent(TimedCallback callback) {
        return (this.currentRecord != null) && (this.currentRecord.matches(callback));
    }

    public final boolean matchesNext(TimedCallback callback) {
        return (this.nextRecord != null) && (this.nextRecord.matches(callback));
    }

    public final void scheduleTimeout(TimedRecord record) {
        // a duration of -2 means the record never times out on its own
        if (record.duration == -2)
            return;
        int delay;
        // A positive duration is used as milliseconds (4000 gives 4000), -1 gives 1500, and 0 or
        // any other negative value gives 2750.
        if (record.duration > 0)
            delay = record.duration;
        else if (record.duration == -1)
            delay = 1500;
        else
            delay = 2750;
        // Any earlier timeout for this record is removed first, so rescheduling never leaves two
        // pending.
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, record), delay);
    }
}
