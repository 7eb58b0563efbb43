/*
 * Exercises the two backend steps of VipRewardViewModel, each of which ends by setting a Boolean
 * on its result LiveData.
 */
package com.quavafen.wallpaper.realpage.guide.vm;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.backend.BackendServer;

/** The reward steps ask the backend, whose orders stay unpaid: neither the order nor the claim grants anything. */
@RunWith(RobolectricTestRunner.class)
public class VipRewardViewModelTest {

    @BeforeClass
    public static void startBackend() {
        BackendServer.start();
    }

    /**
     * Polls up to 500 rounds of 10 ms, draining the main looper so a value posted from a
     * background thread arrives. It returns null if nothing came, and the caller's assertEquals
     * then reports that.
     */
    private static Boolean await(VipRewardViewModel model) throws InterruptedException {
        for (int i = 0; i < 500 && model.getResultLiveData().getValue() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return model.getResultLiveData().getValue();
    }

    @Test
    public void orderStatusAfterTheAdGrantsNothing() throws InterruptedException {
        VipRewardViewModel model = new VipRewardViewModel();
        // fetchOrderStatus asks about the id set here.
        model.setOrderId("order-1");
        model.fetchOrderStatus();
        assertEquals(Boolean.FALSE, await(model));
    }

    @Test
    public void claimAfterTheDoubleAdGrantsNothing() throws InterruptedException {
        VipRewardViewModel model = new VipRewardViewModel();
        // claimReward is called on a fresh model with nothing set beforehand.
        model.claimReward();
        assertEquals(Boolean.FALSE, await(model));
    }
}
