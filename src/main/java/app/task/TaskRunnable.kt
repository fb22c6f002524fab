/*
 * Runs one of many small UI, ad, database, analytics and sync jobs on a background or posted
 * thread, with the job picked by the fixed kind and applied to the loosely typed target. Callers
 * either pass kind and target together or use the two specialised constructors that fix kind at 13
 * or 15. run() dispatches once per call; each branch casts target to the type that branch expects,
 * so a kind paired with the wrong target fails with a ClassCastException. Kind 3 delegates to
 * refreshInvalidatedTables, which in turn relies on collectInvalidatedTableIds while a read lock
 * and a database transaction are held.
 */
package app.task

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import app.db.DbHelper
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.valbero.caytienonline.R
import com.valbero.caytienonline.Game.Gameso1
import com.valbero.caytienonline.Spalhello
import com.valbero.caytienonline.TActivity.SignGoogle
import com.valbero.caytienonline.TActivity.TDiemdanh
import com.valbero.caytienonline.TActivity.TQuaymayman
import com.valbero.caytienonline.TActivity.TRuttien
import game.CoinToast
import game.DialogButtonListener
import game.GameListener
import app.task.l1_2
import app.task.p0_2
import util.MathUtils
import tracking.event.EventDispatcher
import withdraw.WithdrawListener
import x3.K1_2
import x3.t1_2
import x3.z1_2
import java.util.Collections

// One runnable type for many small jobs; kind selects which job run() performs on target.
class TaskRunnable(val kind: Int) : Runnable {
    /**
     * Object the selected branch works on; it stays null with the primary constructor until
     * assigned, and every branch except the else branch's lock path casts it without a null check.
     */
    var target: Any? = null

    /**
     * General form: the caller chooses both the object and the branch number.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * The Boolean is never read; this overload only pins kind to 13 for a W_2 target.
     */
    constructor(target: x3.W_2, ignored: Boolean) : this(13) {
        this.target = target
    }

    /**
     * The second argument is never read; this overload only pins kind to 15 for a z1_2 target.
     */
    constructor(target: z1_2, ignored: I0.f_2?) : this(15) {
        this.target = target
    }

    /**
     * Each branch is self-contained and keeps no state between calls, so the same instance can be
     * posted repeatedly; any kind above 19 or below 0 falls to the else branch.
     */
    override fun run() {
        when (kind) {
            // Clears m_3 before drawableStateChanged() so the recomputed drawable state no longer
            // sees the old value.
            0 -> (target as p0_2).run { m_3 = null; drawableStateChanged() }
            1 -> (target as Toolbar).run { a_4?.t?.l() }
            2 -> {
                val listeners = (target as FirebaseAuth).d.iterator()
                // Nothing happens when the listener collection is empty; otherwise the first
                // element's presence leads straight to a throw.
                if (listeners.hasNext()) {
                    throw Z0.a_2.g(listeners)
                }
            }
            3 -> refreshInvalidatedTables()
            // Opens SignGoogle without animation, finishes the splash, then sets a fade pair,
            // which applies to the transition of the activity just finished.
            4 -> (target as Spalhello).run {
                val intent = Intent(this, SignGoogle::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                startActivity(intent)
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            5 -> {
                // Shows a dialog whose single button passes this runnable to F2.d_2 with code 4.
                val game = ((target as f1.a_2).b as GameListener).game
                val builder = G2.g_2(game, R.style.AppDialog)
                val params = builder.b as g.b_2
                params.d = "B\u1ea1n mu\u1ed1n ti\u1ebfp t\u1ee5c"
                params.f = "Ch\u1ecdn ti\u1ebfp t\u1ee5c \u0111\u1ec3 ch\u01a1i Game"
                params.k = false
                builder.e("Ti\u1ebfp t\u1ee5c", F2.d_2(this, 4))
                builder.a().show()
            }
            6 -> {
                // Same dialog as kind 5 but with two buttons, each a DialogButtonListener on this
                // runnable: code 1 for continue, code 0 for exit.
                val game = (target as f1.a_2).b as Gameso1
                val builder = G2.g_2(game, R.style.AppDialog)
                val params = builder.b as g.b_2
                params.d = "B\u1ea1n mu\u1ed1n ti\u1ebfp t\u1ee5c"
                params.f = "Ch\u1ecdn ti\u1ebfp t\u1ee5c \u0111\u1ec3 ch\u01a1i Game"
                params.k = false
                builder.e("Ti\u1ebfp t\u1ee5c", DialogButtonListener(this, 1))
                val exitListener = DialogButtonListener(this, 0)
                params.i = "Tho\u00e1t"
                params.j = exitListener
                builder.a().show()
            }
            7 -> (target as Gameso1).interstitialAd.loadAd()
            // Shows the coin gain as a short toast, for example coins 25 gives "+25 Coin".
            8 -> (target as CoinToast).run {
                Toast.makeText(context, "+" + coins + " Coin", Toast.LENGTH_SHORT).show()
            }
            9 -> (target as TDiemdanh).interstitialAd.loadAd()
            10 -> (target as TQuaymayman).rewardedAd.loadAd()
            11 -> (target as TRuttien).interstitialAd.loadAd()
            12 -> ((target as WithdrawListener).activity as TRuttien).run {
                // A fresh DbHelper replaces any previous one on the activity before reading.
                dbHelper = DbHelper(this)
                val firstCursor = dbHelper.queryAll()
                // A missing or empty first query seeds the default row, so the second query below
                // normally has a row to show.
                if (firstCursor == null || firstCursor.count <= 0) {
                    dbHelper.insertDefault()
                }
                // The first cursor is closed before requerying; the null check avoids a crash when
                // queryAll returned null.
                firstCursor?.close()
                val cursor = dbHelper.queryAll()
                if (cursor.count > 0) {
                    // With several rows, each pass overwrites amount, earnings and the labels, so
                    // the last row decides what is shown.
                    while (cursor.moveToNext()) {
                        amountText.text = "" + cursor.getString(1)
                        amount = Integer.parseInt(cursor.getString(1))
                        amountText.text = "" + amount
                        // Bands: above 40000, 30000 to 40000 inclusive, 5001 to 29999, and 5000 or
                        // less; for example 40000 uses the 0.12 rate and 5000 the 0.1 rate.
                        if (amount > 40000) {
                            if (language == "hi")
                            {languageLayout.setVisibility(View.GONE)
                                languageText.setVisibility(View.GONE)
                                earnings = MathUtils.scaledEarnings(amount, 0.06, 15249.0, 0.0034)
                            }

                            else{
                                earnings = amount * 0.13
                            }

                        } else if (amount >= 30000 && amount <= 40000) {
                            // Outside "hi" the middle band is a flat 12 percent, for example 35000
                            // gives 4200 before truncation.
                            if (language == "hi") earnings = MathUtils.scaledEarnings(
                                amount,
                                0.1,
                                11249.0,
                                0.0034
                            ) else earnings = amount * 0.12
                        } else if (amount < 30000 && amount > 5000) {
                            // Outside "hi", 10000 gives 10000 times 0.11, about 1100.
                            if (language == "hi") earnings =
                                MathUtils.scaledEarnings(amount, 0.3, 2250.0, 0.0034) else earnings = amount * 0.11
                        } else if (amount <= 5000) {
                            if (language == "hi") earnings = amount * 0.45 * 0.0034 else earnings =
                                amount * 0.1
                        }
                        // Both forms drop digits past the third decimal with floor; the "hi" form
                        // keeps them, while the other also truncates to a whole number.
                        if (language == "hi") {
                            earningsText.text = "" + Math.floor(earnings * 1000.0) / 1000.0
                        } else {
                            // For example 1100.0000000000002 floors to 1100.0 and is shown as
                            // 1100.
                            earningsText.text = "" + (Math.floor(earnings * 1000.0) / 1000.0).toInt()
                        }
                    }
                }
                cursor.close()
            }
            13 -> (target as x3.W_2).a.C()
            14 -> {
                // Reads owner, timestamp and elapsed time from the task and calls l() on the owner
                // before working with it.
                val task = target as x3.n1_2
                val owner = task.c
                val timestampMillis = task.a
                val elapsedMillis = task.b
                (owner.c as x3.k1).l()
                val lifecycle = owner.c as x3.k1
                val sessionTracker = lifecycle.f
                lifecycle.zzj().m.b("Application going to the background")
                // The background flag is written to storage and d is set so later code knows the
                // app is backgrounded.
                lifecycle.j().t.a(true)
                lifecycle.l()
                lifecycle.d = true
                val measurement = lifecycle.a as x3.m0
                // Session handling is skipped when y() is true; flag P0 only decides whether the
                // session update runs before or after c.a().
                if (!measurement.g.y()) {
                    if (measurement.g.w(null, x3.w_2.P0)) {
                        sessionTracker.a(elapsedMillis, false, false)
                        sessionTracker.c.a()
                    } else {
                        sessionTracker.c.a()
                        sessionTracker.a(elapsedMillis, false, false)
                    }
                }
                lifecycle.zzj().l.c("Application backgrounded at: timestamp_millis", timestampMillis)
                val config = measurement.g
                val flag = x3.w_2.d1
                // The upload below runs only when flag d1 is on for both configs and either B() is
                // false or p0() reaches 242600.
                if (config.w(null, flag)) {
                    val scion = lifecycle.m()
                    scion.l()
                    scion.p()
                    val scionMeasurement = scion.a as x3.m0
                    if (scionMeasurement.g.w(null, flag)) {
                        val serviceClient = scionMeasurement.m()
                        serviceClient.l()
                        serviceClient.p()
                        if (!serviceClient.B() || serviceClient.k().p0() >= 242600) {
                            val client = scionMeasurement.m()
                            client.l()
                            client.p()
                            // Client app info from E(true) is wrapped as an e1_2 job with code 2
                            // and handed to s().
                            val appInfo = client.E(true)
                            client.s(x3.e1_2(client, appInfo, 2))
                        }
                    }
                }
            }
            15 -> {
                // Builds the service's components in a fixed order; each one gets q() before it is
                // stored on the service.
                val service = target as z1_2
                service.zzl().l()
                service.k = Z1.a_2(service)
                val database = x3.i_2(service)
                database.q()
                service.c = database
                val config = service.O()
                val app = service.a
                // A null app throws here before config.d is assigned.
                Preconditions.checkNotNull(app)
                config.d = app
                val storage = x3.j1_2(service)
                storage.q()
                service.i = storage
                val helper = K1_2(service)
                helper.q()
                service.f = helper
                val scheduler = x3.W0(service)
                scheduler.q()
                service.h_2 = scheduler
                val uploader = t1_2(service)
                uploader.q()
                service.e = uploader
                service.d = x3.W_2(service)
                // r and s are compared as counts; a mismatch is only logged, and startup
                // continues.
                if (service.r != service.s) {
                    service.zzj().f.a(service.r, "Not all upload components initialized", service.s)
                }
                // m is set only after every component is stored, then the thread is checked again
                // with l().
                service.m = true
                service.zzl().l()
                val metadataStore = service.c
                z1_2.u(metadataStore)
                metadataStore.x0()
                val triggerStore = service.c
                z1_2.u(triggerStore)
                triggerStore.l()
                triggerStore.p()
                // Stale trigger cleanup runs only when X() allows it and the retention value i0 is
                // not zero.
                if (triggerStore.X()) {
                    val retention = x3.w_2.i0
                    if ((retention.a(null) as Long) != 0L) {
                        val sqlite = triggerStore.s()
                        // Deletes rows whose timestamp is more than the retention away from now in
                        // either direction, because of abs(); the count is logged only when
                        // positive.
                        val rowsDeleted = sqlite.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), retention.a(null).toString())
                        )
                        if (rowsDeleted > 0) {
                            triggerStore.zzj().n.c("Deleted stale trigger uris. rowsDeleted", rowsDeleted)
                        }
                    }
                }
                // A first-run time of zero means none was stored yet, so the current time is
                // written once.
                if (service.i.h.a() == 0L) {
                    val firstRun = service.i.h
                    firstRun.b(System.currentTimeMillis())
                }
                service.C()
            }
            16 -> {
                val measurement = target as x3.m0
                val utils = measurement.l
                x3.m0.b(utils)
                utils.l()
                // Only when u0() returns exactly 1 does registration start, on a new thread with
                // p0_2 code 3; any other value logs ineligibility.
                if (utils.u0() == 1L) {
                    val scion = measurement.p
                    x3.m0.c(scion)
                    val registration = x3.p0_2(3)
                    registration.b = scion
                    Thread(registration).start()
                } else {
                    val logger = measurement.i
                    x3.m0.d(logger)
                    logger.i.b("registerTrigger called but app not eligible")
                }
            }
            17 -> {
                val connection = target as x4.r_2
                // D is cleared before the idle check so this runnable is no longer recorded as the
                // pending one.
                connection.D = null
                val now = System.currentTimeMillis()
                // Close the connection after more than a minute of idling.
                if (connection.d() && now > connection.E + 60000L) {
                    connection.c("connection_idle")
                } else {
                    connection.b()
                }
            }
            18 -> {
                val remover = target as y5.a_2
                val views = remover.a
                (views.f as ViewGroup).removeView(views.c as ViewGroup)
                remover.a.b = false
            }
            19 -> {
                val repo = target as z4.i_2
                val repoInfo = repo.a
                val host = repoInfo.a
                val namespace = repoInfo.c
                val secure = repoInfo.b
                // Host info combines host, namespace and the secure flag from the repo info.
                val hostInfo = p1.i_2(host, namespace, secure)
                val context = repo.h
                val platform = context.d()
                val logger = context.a
                val authProvider = context.c
                val authExecutor = context.b()
                // Auth and app-check token providers are each built the same way, with code 8 and
                // their own executor call.
                val authTokenProvider = d2.h(8, authProvider, authExecutor)
                val appCheckProvider = context.d
                val appCheckExecutor = context.b()
                val appCheckTokenProvider = d2.h(8, appCheckProvider, appCheckExecutor)
                val executor = context.b()
                val userAgent = context.g
                val firebaseApp = context.i
                firebaseApp.b()
                val applicationId = firebaseApp.c.b
                // The SSL cache lives in a private app directory named "sslcache", created by
                // getDir when absent.
                val sslCacheDir = (context.d().b as Context).applicationContext
                    .getDir("sslcache", Context.MODE_PRIVATE).absolutePath
                val connectionContext = l1_2()
                connectionContext.d = logger
                connectionContext.b = authTokenProvider
                connectionContext.c = appCheckTokenProvider
                connectionContext.a = executor
                connectionContext.e = userAgent
                connectionContext.f = applicationId
                connectionContext.g = sslCacheDir
                // The connection is built from the assembled context, host info and the repo as
                // its delegate, then handed to the platform.
                val connection = x4.r_2(connectionContext, hostInfo, repo)
                (platform.c as h4.i_2).a(v4.f_2(connection))
                repo.c = connection
                // Token listeners are registered after repo.c is set, so their callbacks can reach
                // the connection.
                context.c.a(context.e.b as C4.b_2, x4.g_2(repo))
                context.d.a(context.e.b as C4.b_2, x4.h(repo))
                // n() is called before the trees are created, so the connection already runs while
                // they are set up.
                repo.c.n()
                val serverPersistence = B4.a_2()
                val infoData = x3.h0_2()
                infoData.a = H4.l_2.e
                repo.d = infoData
                repo.e = x3.A_2(26)
                val infoPersistence = C4.l_2()
                repo.f = C4.k_2(null, null, infoPersistence, 0)
                val infoSyncPersistence = B4.a_2()
                val infoListener = z4.a_2(repo)
                repo.m = z4.u_2(context, infoSyncPersistence, infoListener)
                val serverListener = x3.c0_2(repo)
                repo.n = z4.u_2(context, serverPersistence, serverListener)
                val log = repo.i
                val writes = Collections.emptyList<z4.x_2>()
                val serverValues = h4.b_2.C(repo.b)
                // Starts at the smallest Long so any first write id passes the order check.
                var lastWriteId = Long.MIN_VALUE
                // Restore pending writes in id order.
                for (write in writes) {
                    val onComplete = x3.O0_2(5, repo, write)
                    val writeId = write.a
                    val path = write.b
                    // Ids must strictly increase; an equal or smaller id throws
                    // IllegalStateException.
                    if (lastWriteId >= writeId) {
                        throw IllegalStateException("Write ids were not in order.")
                    }
                    // Keeps the next write id one past the highest restored one, for example
                    // restoring id 7 makes it 8.
                    repo.l = 1L + writeId
                    // Overwrites are sent with action "p" and a full node; merges use "m" with
                    // their children, and each is also applied to the sync tree.
                    if (write.c()) {
                        if (log.N()) {
                            log.n(null, Z0.a_2.i(writeId, "Restoring overwrite with id "))
                        }
                        repo.c.e("p", path.a(), write.b().V(true), null, onComplete)
                        val node = write.b()
                        val serverTree = repo.n
                        val resolvedNode = h4.b_2.b0(node, z4.z_2(serverTree, path), serverValues)
                        val syncTree = repo.n
                        val writePath = write.b
                        val writeNode = write.b()
                        val id = write.a
                        C4.m_2.b("We shouldn't be persisting non-visible writes.", true)
                        syncTree.f.a(z4.p_2(syncTree, false, writePath, writeNode, id, resolvedNode)) as List<*>
                    } else {
                        if (log.N()) {
                            log.n(null, Z0.a_2.i(writeId, "Restoring merge with id "))
                        }
                        repo.c.e("m", path.a(), write.a().h(), null, onComplete)
                        val resolvedMerge = h4.b_2.a0(write.a(), repo.n, path, serverValues)
                        val syncTree = repo.n
                        val writePath = write.b
                        val children = write.a()
                        val id = write.a
                        syncTree.f.a(z4.q_2(syncTree, writePath, children, id, resolvedMerge)) as List<*>
                    }
                    lastWriteId = writeId
                }
                // Runs after any restoration, so both status values are set last.
                repo.k(z4.c_2.c, false)
                repo.k(z4.c_2.d, false)
            }
            else -> {
                val startup = target as EventDispatcher
                // The lock is held for the whole branch, including the log line below.
                synchronized(startup.lock) {
                    val handler = startup.galdeliaHelper
                    // On the main thread the work goes to a new thread, so the startup.lock is
                    // released before that work runs. On any other thread, handler.b() runs while
                    // the lock is held.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        Log.w(
                            "GaldeliaStartup",
                            "Warning: doStartup() called on the main thread. Offloading to a background thread."
                        )
                        // D5.c_2 gets the handler with code 2 and runs on a new thread, so the
                        // main thread is not blocked.
                        Thread(D5.c_2(handler, 2)).start()
                    } else {
                        handler.b()
                    }
                    Log.d("GaldeliaSDK", "Releasing startup lock")
                }
            }
        }
    }

    /**
     * Collects invalidated table ids inside a transaction, then passes them to each registered
     * observer.
     */
    private fun refreshInvalidatedTables() {
        val tracker = target as s0.f_2
        // The read lock is held through the query and released in the finally block on every path.
        val lock = tracker.a.h.readLock()
        lock.lock()
        val tablesToRefresh: Set<Int> = try {
            if (!tracker.a()) {
                return
            }
            // The flag must move from true to false, so two concurrent calls cannot both refresh
            // the same pending invalidation.
            if (!tracker.e.compareAndSet(true, false)) {
                return
            }
            if (tracker.a.g().z().n()) {
                // Skip while a transaction is open.
                return
            }
            val database = tracker.a.g().z()
            // e() opens a transaction; r() runs only when collection succeeds, and k() closes it
            // on every path.
            database.e()
            try {
                val invalidatedIds = collectInvalidatedTableIds()
                database.r()
                invalidatedIds
            } finally {
                database.k()
            }
        } catch (ex: IllegalStateException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            // A closed or failing database is logged and P5.x_2.a is used as the result instead of
            // throwing.
            P5.x_2.a
        } catch (ex: SQLiteException) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", ex)
            P5.x_2.a
        } finally {
            lock.unlock()
        }
        // Observers are called outside the read lock, and only when at least one table id was
        // collected.
        if (tablesToRefresh.isNotEmpty()) {
            // Synchronizing on the observer map keeps it from changing while it is iterated.
            synchronized(tracker.i) {
                for (entry in tracker.i) {
                    ((entry as Map.Entry<*, *>).value as s0.e_2).a(tablesToRefresh)
                }
            }
        }
    }

    /**
     * Must be called while refreshInvalidatedTables holds its lock and transaction; it reads every
     * flagged row from the modification log.
     */
    fun collectInvalidatedTableIds(): Q5.i_2<Int> {
        val tracker = target as s0.f_2
        val invalidatedIds = Q5.i_2<Int>()
        val cursor = tracker.a.l(F2.H_2("SELECT * FROM "
                + "room_table_modification_log" + " WHERE "
                + "invalidated" + " = 1;"))
        cursor.use { rows ->
            while (rows.moveToNext()) {
                // Only column 0 is read, as the table id.
                invalidatedIds.add(rows.getInt(0))
            }
        }
        val result = v6.b_2.f(invalidatedIds)
        // The statement in g runs only when at least one id was found; a null g throws
        // IllegalStateException from checkNotNull, which the caller catches and logs.
        if (!result.a.isEmpty()) {
            checkNotNull(tracker.g)
            val statement = requireNotNull(tracker.g)
            statement.e()
        }
        return result
    }

}
