package com.milerel.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (answers from the backend arrive on other threads). */
public final class Looping {
    private Looping() {
    }

    /**
     * ButterKnife ignores a click until the looper re-enables clicks; a test that ended right after a
     * click leaves them off for the next test in the same sandbox. Call this in @Before.
     */
    public static void freshClicks() {
        try {
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence null as the target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void until(BooleanSupplier done) {
        // At most 300 rounds with a 10 ms sleep, about 3 s, before the assertion fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One more idle runs what was posted as the condition turned true, and also when it
        // already held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", done.getAsBoolean());
    }
}
