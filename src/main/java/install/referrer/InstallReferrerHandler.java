/*
 * Fetches the install referrer from the Huawei App Gallery or Google Play referrer service, chosen
 * by mode, by reaching each platform's client through reflection. connect() builds a fresh client
 * under the lock and starts its connection, passing a dynamic proxy of the platform's
 * state-listener interface that routes every listener call back to invoke() on this handler. On
 * response code 0 the referrer URL and timestamps are read and handed to the ReferrerCallback held
 * in callback, done is set and the connection is ended. On -1 the handler sleeps one second and
 * reconnects, at most three times. Codes 1 to 3 release the callback's latch without a referrer.
 * The lock guards done and the replacement of referrerClient.
 */
package install.referrer;

import galdelia.referrer.AttributionParams;
import galdelia.referrer.ReferrerCallback;
import listener.ReferrerStateListener;
import referral.HuaweiReferralDetails;
import util.ParcelUtils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;

public final class InstallReferrerHandler implements InvocationHandler {
    public final Context context;

    /**
     * Set from outside and cast to ReferrerCallback at each use; when it is null, results are
     * logged but not delivered and no latch is released.
     */
    public Object callback;
    public final Object lock = new Object();
    /**
     * Becomes true after a referrer is read in the code-0 branch; from then on connect() returns
     * false and both retry methods return at once.
     */
    public boolean done = false;

    /**
     * The live referrer client, replaced on every connect() after the previous one is ended; null
     * after endConnection() or a failed build.
     */
    public Object referrerClient;

    // 0 selects the Huawei App Gallery referrer, any other value the Google Play referrer
    public final int mode;

    /**
     * Incremented by each retry method before it checks the limit, so retries happen at counts 1,
     * 2 and 3 and stop at 4.
     */
    public int retryCount = 0;

    /**
     * Only mode 1 swaps in the application context; mode 0 and any other value keep the context as
     * passed.
     */
    public InstallReferrerHandler(Context context, int mode) {
        this.mode = mode;
        this.context = mode == 1 ? context.getApplicationContext() : context;
    }

    /**
     * Returns true only when startConnection was invoked without throwing; the actual result
     * arrives later through invoke(). Every failure step returns false without retrying.
     */
    public final boolean connect() {
        switch (mode) {
            case 0:
                return connectHuawei();
            default: {
                Log.d("Galdelia", "Attempting to retrieve Play Store referral info, attempt " + (retryCount + 1));

                synchronized (lock) {
                    // Ends any client left from an earlier attempt before checking done, so a
                    // retry never leaves two connections open.
                    endConnection();

                    if (done) return false;
                    if (context == null) return false;

                    Object client;
                    try {
                        // Reflective newBuilder(context).build() on the Play client class; any
                        // failure, including the class being absent, leaves client null and ends
                        // the attempt.
                        client = ParcelUtils.invokeMethod(ParcelUtils.invokeStaticMethod("com.android.installreferrer.api.InstallReferrerClient",
                                "newBuilder", new Class[]{Context.class}, context), "build", new Object[0], null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        client = null;
                    }
                    referrerClient = client;
                    if (referrerClient == null) {
                        return false;
                    }

                    Class<ReferrerStateListener> referrerStateListenerClass = null;

                    try {
                        referrerStateListenerClass = ReferrerStateListener.class;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (referrerStateListenerClass == null) {
                        return false;
                    }

                    Object proxyReferrerStateListenerInstance = null;

                    try {
                        // The proxy implements the listener interface and sends each of its method
                        // calls to invoke() on this handler.
                        proxyReferrerStateListenerInstance = Proxy.newProxyInstance(referrerStateListenerClass.getClassLoader(), new Class[]{referrerStateListenerClass}, this);
                    } catch (IllegalArgumentException | NullPointerException e) {
                        e.printStackTrace();
                    }

                    if (proxyReferrerStateListenerInstance == null) {
                        return false;
                    }
                    try {
                        // Passing the parameter type explicitly lets the reflective lookup match
                        // startConnection's listener parameter rather than the proxy's runtime
                        // class.
                        ParcelUtils.invokeMethod(referrerClient, "startConnection", new Object[]{proxyReferrerStateListenerInstance}, new Class[]{referrerStateListenerClass});
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return false;
                }
            }
        }
    }

    /**
     * Not synchronized itself: the connect methods call it while holding lock, the callback
     * branches call it without. Exceptions from the reflective endConnection are printed and the
     * field is still cleared.
     */
    public final void endConnection() {
        if (referrerClient != null) {
            try {
                ParcelUtils.invokeMethod(referrerClient, "endConnection", new Object[0], null);
            } catch (Exception e) {
                e.printStackTrace();
            }
            referrerClient = null;
        }
    }

    /**
     * Builds the Huawei client reflectively, calling setTest(false) on the builder before build();
     * returns null if newBuilder returns null or any reflective step throws.
     */
    public static Object createReferrerClient(Context context) {
        Object builder = null;
        try {
            String builderClass = "com.huawei.hms.ads.installreferrer.api.InstallReferrerClient";

            builder = ParcelUtils.invokeStaticMethod(builderClass, "newBuilder", new Class[]{Context.class}, context);
            if (builder == null) {
                return null;
            }

            Class<?> builderClazz;
            builderClazz = builder.getClass();
            // getDeclaredMethod is looked up on the builder's runtime class, so a setTest declared
            // only in a superclass would throw and yield null.
            Method setTestMethod = builderClazz.getDeclaredMethod("setTest", boolean.class);
            setTestMethod.invoke(builder, false);

            return ParcelUtils.invokeMethod(builder, "build", new Object[0], null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The argument is the object getInstallReferrer returned, not the client; its URL and two
     * second-based timestamps are read reflectively. A null return or a non-Long timestamp throws,
     * which the callers' catch turns into a retry.
     */
    public static ReferrerDetails readPlayReferrer(Object referrerClient) {
        if (referrerClient == null) {
            return null;
        }

        String referrerUrl = (String) ParcelUtils.invokeMethod(referrerClient, "getInstallReferrer", new Object[0], (Class[]) null);
        long clickTimestampSeconds = (Long) ParcelUtils.invokeMethod(referrerClient, "getReferrerClickTimestampSeconds", new Object[0], (Class[]) null);
        long installBeginTimestampSeconds = (Long) ParcelUtils.invokeMethod(referrerClient, "getInstallBeginTimestampSeconds", new Object[0], (Class[]) null);

        // The install-begin time is passed before the click time; the final 0 is passed as is.
        return new ReferrerDetails(referrerUrl, installBeginTimestampSeconds, clickTimestampSeconds, 0);
    }

    /**
     * Runs on the thread that delivered the callback: it blocks that thread for one second and
     * then calls connect() again. The lock is held only for the done check, not during the sleep.
     */
    public void retryAfterFailure() {
        synchronized (lock) {
            if (done) return;
        }

        // Example: the fourth failure raises retryCount to 4, which is above 3, so no further
        // attempt is made.
        if (++retryCount > 3) return;

        final long delay = 1000;

        try {
            Thread.sleep(delay);
            // An interrupt during the sleep skips the reconnect entirely.
            connect();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same sequence as the Play branch of connect(), but the client comes from
     * createReferrerClient and the listener interface is loaded by name from the Huawei package.
     */
    private boolean connectHuawei() {
        Log.d("HuaweiInstallReferrer", "Attempting to retrieve Huawei referral info, attempt " + retryCount);

        synchronized (lock) {
            endConnection();

            if (done) return false;
            if (context == null) return false;

            referrerClient = createReferrerClient(context);
            if (referrerClient == null) {
                return false;
            }

            Class<?> referrerStateListenerClass = null;
            try {
                referrerStateListenerClass = Class.forName("com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener");
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (referrerStateListenerClass == null) {
                return false;
            }

            Object proxyReferrerStateListenerInstance = null;

            try {
                proxyReferrerStateListenerInstance = Proxy.newProxyInstance(referrerStateListenerClass.getClassLoader(), new Class[]{referrerStateListenerClass}, this);
            } catch (IllegalArgumentException | NullPointerException e) {
                e.printStackTrace();
            }

            if (proxyReferrerStateListenerInstance == null) {
                return false;
            }
            try {
                ParcelUtils.invokeMethod(referrerClient, "startConnection", new Object[]{proxyReferrerStateListenerInstance}, new Class[]{referrerStateListenerClass});
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }
    }

    /**
     * Handles the Huawei listener calls: only onInstallReferrerSetupFinished with a single Integer
     * argument acts; anything else is logged or ignored and null is returned.
     */
    private Object handleHuaweiCallback(Object proxy, Method method, Object[] args) {
        if (method != null) {
            String methodName = method.getName();
            if (methodName != null) {
                if (args == null) {
                    args = new Object[0];
                }
                if (methodName.equals("onInstallReferrerSetupFinished")) {
                    if (args.length == 1) {
                        Object responseCodeObj = args[0];
                        if (responseCodeObj instanceof Integer) {
                            Integer responseCode = (Integer) responseCodeObj;
                            Log.d("HuaweiInstallReferrer", "installReferrer client response: " + responseCode);
                            // A response code that is not -1 to 3 only ends the connection,
                            // leaving the callback's latch untouched.
                            switch (responseCode) {
                                case -1:
                                    retryAfterError();
                                    break;

                                case 0:
                                    try {
                                        Object result = null;
                                        if (referrerClient != null) {
                                            try {
                                                result = ParcelUtils.invokeMethod(referrerClient, "getInstallReferrer", new Object[0], null);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        // The object returned by getInstallReferrer, or null if
                                        // the call threw or there was no client, is read into
                                        // details; deliverReferrer accepts null and then only
                                        // releases the latch.
                                        final ReferrerDetails referrerDetails = readHuaweiReferrer(result);
                                        deliverReferrer(referrerDetails);
                                        // done is set after delivery, so even if endConnection
                                        // later fails no retry can start.
                                        synchronized (lock) {
                                            done = true;
                                        }
                                        endConnection();
                                    } catch (Exception e) {
                                        retryAfterError();
                                    }
                                    break;

                                // Codes 1, 2 and 3 share one branch: the latch is released but,
                                // unlike the Play branch, the connection stays open.
                                case 1:

                                case 2:

                                case 3:

                                    ReferrerCallback referrerCallback = (ReferrerCallback) callback;
                                    if (referrerCallback != null) {
                                        referrerCallback.latch.countDown();
                                    }
                                    break;

                                default:
                                    endConnection();
                                    break;
                            }
                        } else {
                            Log.d("HuaweiInstallReferrer", "InstallReferrer onInstallReferrerSetupFinished responseCode not int");
                        }
                    } else {
                        Log.d("HuaweiInstallReferrer", "InstallReferrer onInstallReferrerSetupFinished responseCode no result");
                    }
                } else if (methodName.equals("onInstallReferrerServiceDisconnected")) {
                    Log.d("HuaweiInstallReferrer", "InstallReferrer onInstallReferrerServiceDisconnected");
                }
            }
        }
        return null;
    }

    /**
     * Entry point for every call on the listener proxies; mode 0 goes to the Huawei handler, all
     * other modes handle Play callbacks here. It always returns null, which fits the void listener
     * methods.
     */
    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (mode) {
            case 0:
                return handleHuaweiCallback(proxy, method, args);
            default:
                if (method != null) {
                    String methodName = method.getName();

                    if (methodName != null) {
                        if (args == null) {
                            args = new Object[0];
                        }

                        if (methodName.equals("onInstallReferrerSetupFinished")) {
                            if (args.length == 1) {
                                Object responseCodeObj = args[0];

                                if (responseCodeObj instanceof Integer) {
                                    Integer responseCode = (Integer) responseCodeObj;
                                    Log.d("Galdelia", "installReferrer client response: " + responseCode);

                                    switch (responseCode) {
                                        // A failed setup sleeps and reconnects on this callback
                                        // thread, up to the three-retry limit.
                                        case -1:
                                            retryAfterFailure();
                                            break;

                                        case 0:
                                            try {
                                                Object result = null;
                                                if (referrerClient != null) {
                                                    try {
                                                        result = ParcelUtils.invokeMethod(referrerClient, "getInstallReferrer", new Object[0], null);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                // A null result makes readPlayReferrer return null,
                                                // so the field access below throws and the catch
                                                // calls retryAfterFailure.
                                                final ReferrerDetails referrerDetails = readPlayReferrer(result);

                                                Log.d("Galdelia", "installReferrer: " + referrerDetails.referrerUrl);
                                                Log.d("Galdelia", "clickTime: " + referrerDetails.clickTime);
                                                Log.d("Galdelia", "installBeginTime: " + referrerDetails.installBeginTime);

                                                // The callback receives the values directly here;
                                                // its latch is not counted down in this branch.
                                                final ReferrerCallback finalCallback = (ReferrerCallback) callback;
                                                if (finalCallback != null) {
                                                    finalCallback.onReferrerReceived(referrerDetails.referrerUrl, referrerDetails.clickTime, referrerDetails.installBeginTime);
                                                }

                                                // done is set only after the callback has run, so an
                                                // exception thrown from it leads to a retry instead.
                                                synchronized (lock) {
                                                    done = true;
                                                }

                                                endConnection();
                                            } catch (Exception e) {
                                                retryAfterFailure();
                                            }
                                            break;

                                        // Codes 1, 2 and 3 mean no referrer will come: the latch
                                        // is released so a waiter is not left blocked, and the
                                        // connection is closed.
                                        case 1:

                                        case 2:

                                        case 3:

                                            ReferrerCallback referrerCallback = (ReferrerCallback) callback;
                                            if (referrerCallback != null) {
                                                Log.d("GaldeliaAttributionParams", "No play store referral");
                                                referrerCallback.latch.countDown();
                                            }
                                            endConnection();
                                            break;

                                        // Unknown codes close the connection without releasing the
                                        // latch.
                                        default:
                                            endConnection();
                                            break;
                                    }
                                } else {
                                    Log.d("Galdelia", "InstallReferrer onInstallReferrerSetupFinished responseCode not int");
                                }
                            } else {
                                Log.d("Galdelia", "InstallReferrer onInstallReferrerSetupFinished responseCode no result");
                            }
                        } else if (methodName.equals("onInstallReferrerServiceDisconnected")) {
                            Log.d("Galdelia", "InstallReferrer onInstallReferrerServiceDisconnected");
                        }
                    }
                }
                return null;
        }
    }

    /**
     * Same reflective reads as readPlayReferrer, applied to the object returned by the Huawei
     * client's getInstallReferrer.
     */
    public static ReferrerDetails readHuaweiReferrer(Object referrerClient) {
        if (referrerClient == null) {
            return null;
        }

        String referrerUrl = (String) ParcelUtils.invokeMethod(referrerClient, "getInstallReferrer", new Object[0], (Class[]) null);
        long clickTimestampSeconds = (Long) ParcelUtils.invokeMethod(referrerClient, "getReferrerClickTimestampSeconds", new Object[0], (Class[]) null);
        long installBeginTimestampSeconds = (Long) ParcelUtils.invokeMethod(referrerClient, "getInstallBeginTimestampSeconds", new Object[0], (Class[]) null);

        return new ReferrerDetails(referrerUrl, installBeginTimestampSeconds, clickTimestampSeconds, 0);
    }

    /**
     * Same logic as retryAfterFailure: a one-second sleep on the calling thread, then connect(),
     * which dispatches by mode, with retryCount shared across both modes.
     */
    public void retryAfterError() {
        synchronized (lock) {
            if (done) return;
        }
        if (++retryCount > 3) return;
        final long delay = 1000;
        try {
            Thread.sleep(delay);
            connect();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores a non-null result in the callback's AttributionParams and persists it, then releases
     * the latch; with null details only the latch is released. Nothing happens when callback is
     * null.
     */
    public void deliverReferrer(ReferrerDetails referrerDetails) {
        if (referrerDetails != null) {
            Log.d("HuaweiInstallReferrer", "installReferrer: " + referrerDetails.referrerUrl);
            Log.d("HuaweiInstallReferrer", "clickTime: " + referrerDetails.clickTime);
            Log.d("HuaweiInstallReferrer", "installBeginTime: " + referrerDetails.installBeginTime);
        }
        ReferrerCallback referrerCallback = (ReferrerCallback) callback;
        if (referrerCallback != null) {
            CountDownLatch latch = referrerCallback.latch;
            if (referrerDetails != null) {
                String referrerUrl = referrerDetails.referrerUrl;
                long clickTime = referrerDetails.clickTime;
                long installBeginTime = referrerDetails.installBeginTime;
                Log.d("GaldeliaAttributionParams", "Retrieved referral from Huawei App Gallery - " + referrerUrl);
                AttributionParams params = referrerCallback.attribution;
                // The details are saved through prefsHolder before the latch is released, so a
                // waiting thread resumes only after they are stored.
                params.huaweiReferral = new HuaweiReferralDetails(2, referrerUrl, Long.valueOf(clickTime), Long.valueOf(installBeginTime));
                params.huaweiReferral.save(params.prefsHolder);
                latch.countDown();
                return;
            }
            latch.countDown();
        }
    }
}
