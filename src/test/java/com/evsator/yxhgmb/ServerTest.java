package com.evsator.yxhgmb;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs tests under Robolectric with the stand-in server of stubs/ answering the app's requests. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @BeforeClass
    public static void startServer() throws IOException {
        // Runs once per test class, before any activity makes a request.
        stub.StubServer.start();
    }

    /** Runs the main looper until the condition holds, as answers arrive there. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for at most 10 s; the condition is checked before the deadline, so a
        // condition met just in time still passes.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Answers are posted to the main looper, whose tasks run only when the test idles it.
            shadowOf(getMainLooper()).idle();
        }
    }

    /** Waits until the list shows the given row, then returns the text of one of its views. */
    static String text(RecyclerView list, int row, int id) throws InterruptedException {
        // Rows exist only after the answer arrives and the list is laid out.
        await(() -> list.getChildCount() > row);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
