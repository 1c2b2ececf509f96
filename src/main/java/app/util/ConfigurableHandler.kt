/*
 * Bundles many unrelated roles into one class whose state is a single untyped value: each
 * constructor picks a kind number and builds the matching value, and each interface method casts
 * that value to the one type it needs. The methods cover remote binder calls, HTTP call
 * adaptation, menu and panel callbacks, fling physics, spring specs, window insets, task
 * completion, header editing and preference clearing. Calling a method on an instance built for a
 * different role therefore ends in a ClassCastException. A process-wide instance is created lazily
 * through getInstance, backed by the preference storage.
 */
package app.util

import android.content.Context
import android.javax.sip.n_2
import android.os.Parcel
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.build.BuildInput
import app.build.hint.CapacityHint
import app.build.output.BuildOutput
import app.concurrent.FutureFailure
import app.concurrent.PendingFuture
import app.concurrent.result.ResultFuture
import app.context.ContextElement
import app.coroutines.ResumableContinuation
import app.data.batch.EntryBatch
import app.data.list.ListFeed
import app.data.source.DataFeed
import app.http.CancelableFuture
import app.http.HttpCall
import app.http.HttpCallImpl
import app.http.ResponseAdapter
import app.image.Image
import app.image.memory.CacheKey
import app.image.memory.CacheValue
import app.image.memory.StrongCache
import app.image.memory.WeakCache
import app.image.network.HttpHeaders
import app.remote.ParcelHelper
import app.remote.RemoteClient
import app.remote.RemoteProxy
import app.remote.RemoteService
import app.remote.ResultCallback
import app.remote.api.ApiHandle
import app.remote.call.RemoteInvocation
import app.remote.callback.CompletionCallback
import app.remote.data.CallPayload
import app.remote.model.RemoteRequest
import app.remote.oneway.OneWayClient
import app.remote.oneway.OneWayService
import app.remote.payload.OneWayPayload
import app.remote.reply.ReplyClient
import app.remote.reply.ReplyService
import app.remote.request.ReplyRequest
import app.state.ContextState
import app.tasks.CompletionListener
import app.tasks.PendingTask
import app.tasks.PendingTaskImpl
import app.tasks.TaskCompletion
import app.ui.animation.AnimationSpecs
import app.ui.animation.AnimationValues
import app.ui.animation.DecaySpec
import app.ui.animation.FloatDecaySpec
import app.ui.animation.FloatSpec
import app.ui.animation.SpringFloatSpec
import app.ui.animation.animationState
import app.ui.collection.ObjectVector
import app.ui.entry.NodeEntry
import app.ui.fling.FlingDefaults
import app.ui.fling.FlingEstimator
import app.ui.fling.SplineConstants
import app.ui.fling.SplineCurve
import app.ui.insets.InsetsListener
import app.ui.insets.WindowInsetsWrapper
import app.ui.layout.CoordinatorParams
import app.ui.menu.MenuCallback
import app.ui.menu.MenuNode
import app.ui.node.TrackedObject
import app.ui.panel.ActivityDelegate
import app.ui.panel.PanelState
import app.ui.scroll.ScrollingScope
import app.ui.snap.ApproachAnimation
import app.ui.snap.DecayResult
import app.ui.snap.animateDecay
import app.ui.unit.ScreenDensity
import app.util.context.ElementReducer
import app.util.factory.ConfigFactory
import app.util.factory.FactoryConfig
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CountDownLatch
import kotlin.math.max

/**
 * Shared implementation whose behaviour is selected by [kind]; [value] holds the state for that kind.
 */
class ConfigurableHandler(
    @JvmField val kind: Int,
    @JvmField var value: Any?
) : StrongCache, ConfigFactory, CompletionListener, MenuCallback, RemoteInvocation<Any, TaskCompletion>,
    AnimationSpecs, FloatDecaySpec, InsetsListener, ApproachAnimation, ElementReducer, ResponseAdapter {

    // Only the payload is kept; the API handle is not stored.
    constructor(
        api: ApiHandle,
        payload: CallPayload,
        kind: Int
    ) : this (
        kind,
        payload
    )

    /**
     * Builds kind 0 around the shared PreferenceStorage for the given context; getInstance and
     * clearStoredPreferences depend on this value type.
     */
    constructor(
        context: Context
    ) : this (
        0,
        PreferenceStorage.getInstance(context)
    ) {
        // Reads the stored values eagerly.
        val storage = value as PreferenceStorage
        storage.getSavedAccount()
        storage.getSavedOptions()
    }

    /**
     * Kind 13 holds a FlingEstimator using the default friction and the given density; velocityAt,
     * valueAt, durationNanos and targetValue all cast value to it.
     */
    constructor(
        density: ScreenDensity
    ) : this (
        13,
        FlingEstimator(FlingDefaults.friction, density)
    )

    constructor(
        headers: HttpHeaders
    ) : this (
        2,
        null
    ) {
        // A LinkedHashMap keeps the headers in their original order, and each value list is copied
        // into a new mutable list so later edits such as setCacheControl never touch the source
        // headers.
        val map = LinkedHashMap<String, MutableList<String>>()
        for ((key, values) in headers.data) {
            map[key] = values.toMutableList()
        }
        value = map
    }

    /**
     * Kind 6 stores the factory block itself; create simply invokes it with the config it
     * receives.
     */
    constructor(
        block: (FactoryConfig) -> Any?
    ) : this (
        6,
        block
    )

    /**
     * Holding the target through a WeakReference stops this handler from keeping the target
     * reachable on its own.
     */
    constructor(
        target: TrackedObject
    ) : this (
        26,
        WeakReference(target)
    )

    constructor(
        kind: Int
    ) : this (
        kind,
        null
    ) {
        // Only kinds 28 and 29 get a starting value here, an ObjectVector backed by 16 empty slots
        // or a plain Object; any other kind keeps value null.
        when (kind) {
            28 -> value = ObjectVector(arrayOfNulls<NodeEntry>(16))
            29 -> value = Any()
        }
    }

    constructor(
        dampingRatio: Float,
        stiffness: Float,
        thresholds: AnimationValues
    ) : this (
        14,
        null
    ) {
        // One SpringFloatSpec is built per threshold, all sharing the same damping ratio and
        // stiffness; for example, three thresholds give a three-element array, and get(index) then
        // reads from it, so an index outside 0..2 throws.
        val size = thresholds.size()
        value = Array(size) { index -> SpringFloatSpec(dampingRatio, stiffness, thresholds.get(index)) }
    }

    /**
     * The decay starts from an animation state at 0 with the given velocity and uses the DecaySpec
     * held in value, with onStep receiving each step.
     */
    override suspend fun approach(
        scope: ScrollingScope,
        offset: Float,
        velocity: Float,
        onStep: (Float) -> Unit
    ): DecayResult =
        animateDecay(scope, offset, animationState(0f, velocity), value as DecaySpec, onStep)

    override fun accept(
        client: Any,
        source: TaskCompletion
    ) {
        when (kind) {
            // Kind 10 writes the interface token, then a presence flag (0 when the payload is
            // null, 1 followed by the payload) and sends without waiting; because no reply comes
            // back, the task is completed with null right after sending.
            10 -> {
                val oneWayClient = client as OneWayClient
                val service: RemoteProxy = oneWayClient.q() as OneWayService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                val payload = value as OneWayPayload?
                if (payload == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    payload.writeToParcel(parcel, 0)
                }
                try {
                    // One-way transaction, no reply parcel.
                    service.remote.transact(1, parcel, null, 1)
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws, and in that case setResult is never reached.
                    parcel.recycle()
                }
                source.setResult(null)
            }
            // Kind 15 passes a CompletionCallback wrapping the task as a binder, so the result
            // arrives later through that callback rather than here; readException rethrows any
            // exception the remote side wrote into the reply.
            15 -> {
                val replyClient = client as ReplyClient
                val callback = CompletionCallback(source)
                val service = replyClient.q() as ReplyService
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                parcel.writeStrongBinder(callback)
                val request = value as ReplyRequest
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                try {
                    service.remote.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
            else -> {
                // Every other kind sends a RemoteRequest with a ResultCallback binder through the
                // service's own parcel helper, and the task completes when that callback fires.
                val remoteClient = client as RemoteClient
                val callback = ResultCallback(source, 0)
                val service: RemoteProxy = remoteClient.q() as RemoteService
                val request = value as RemoteRequest?
                val parcel = service.obtainParcel()
                parcel.writeStrongBinder(callback)
                ParcelHelper.writeTyped(parcel, request)
                service.send(parcel, 2)
            }
        }
    }

    override fun adapt(
        call: HttpCall
    ): Any {
        // The call is enqueued asynchronously and the wrapping future is returned at once, so the
        // caller observes completion or cancellation through it.
        val realCall = call as HttpCallImpl
        val future = CancelableFuture(realCall)
        realCall.enqueue(n_2(future))
        return future
    }

    override fun onMenuClosed(
        menu: MenuNode,
        allMenusAreClosing: Boolean
    ) {
        // A submenu is mapped to its root menu, because panels are matched against the root menu
        // they were opened with.
        var closingMenu = menu
        val rootMenu = menu.root()
        val isSubMenu = rootMenu !== menu
        if (isSubMenu) {
            closingMenu = rootMenu
        }
        val delegate = value as ActivityDelegate
        val panels = delegate.panels
        // A null panel list gives a count of 0, so nothing is closed.
        val count = panels?.size ?: 0
        var panel: PanelState? = null
        for (index in 0 until count) {
            val candidate = panels!![index]
            if (candidate != null && candidate.menu === closingMenu) {
                panel = candidate
                break
            }
        }
        // With no matching panel the close is ignored; for a submenu the panel is first notified
        // with the root menu and then closed with true, whatever allMenusAreClosing says.
        if (panel != null) {
            if (isSubMenu) {
                delegate.notifyPanelClosed(panel.featureId, panel, rootMenu)
                delegate.closePanel(panel, true)
            } else {
                delegate.closePanel(panel, allMenusAreClosing)
            }
        }
    }

    override fun velocityThreshold(): Float {
        return 0f
    }

    override fun clear() {}

    override fun velocityAt(
        velocity: Float,
        playTimeNanos: Long
    ): Float {
        // Play time is truncated to whole milliseconds; for example, 250,000,000 ns becomes 250
        // ms, which against a 1,000 ms fling gives progress 0.25, while a zero duration selects
        // the spline's end point 1.0.
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (value as FlingEstimator).estimate(velocity)
        val duration = estimate.durationMillis
        val point = SplineCurve.at(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
        // The spline's velocity coefficient is scaled by distance per millisecond and multiplied
        // by 1000 to give units per second, with the sign following the estimated velocity.
        return Math.signum(estimate.velocity) * point.velocityCoefficient * estimate.distance / duration * 1000.0f
    }

    override fun valueAt(
        initialValue: Float,
        velocity: Float,
        playTimeNanos: Long
    ): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val estimate = (value as FlingEstimator).estimate(velocity)
        val duration = estimate.durationMillis
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        // The position is the signed fraction of the total fling distance reached at this
        // progress, offset by the starting value.
        return Math.signum(estimate.velocity) * estimate.distance * SplineCurve.at(progress).distanceCoefficient + initialValue
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        config: FactoryConfig
    ): Any? = (value as (FactoryConfig) -> Any?).invoke(config)

    /**
     * The exponential gives milliseconds, which are truncated to a whole number before being
     * converted to nanoseconds; for example, 123.9 ms becomes 123,000,000 ns.
     */
    override fun durationNanos(
        velocity: Float
    ): Long =
        (Math.exp((value as FlingEstimator).deceleration(velocity) / (SplineConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L

    @Suppress("UNCHECKED_CAST")
    override fun get(
        index: Int
    ): FloatSpec = (value as Array<SpringFloatSpec>)[index]

    override val size: Long
        get() = 0L

    override fun onSubMenuOpened(
        menu: MenuNode
    ): Boolean {
        // Only the root menu is reported to the window callback, and only when an action bar
        // exists and the delegate is not destroyed; the method always returns true.
        if (menu === menu.root()) {
            val delegate = value as ActivityDelegate
            if (delegate.hasActionBar) {
                val callback = delegate.window.callback
                if (callback != null && !delegate.destroyed) {
                    // 108 is the support action bar feature id.
                    callback.onMenuOpened(108, menu)
                }
            }
        }
        return true
    }

    override fun targetValue(
        initialValue: Float,
        velocity: Float
    ): Float {
        val estimator = value as FlingEstimator
        val deceleration = estimator.deceleration(velocity)
        val rate = SplineConstants.decelerationRate
        val scale = (estimator.friction * estimator.physicalCoefficient).toDouble()
        // The distance uses the same deceleration exponent as the estimator, scaled by friction
        // times the physical coefficient; a velocity of 0 has signum 0, so the target equals
        // initialValue.
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(velocity) * distance + initialValue
    }

    override fun trimToSize(
        maxSize: Long
    ) {}

    fun getInnerWidth(): Int {
        return (value as SideSheetBehavior<*>).let {
            // The result is clamped at 0, so it is never negative even when the subtracted values
            // are larger than m.
            max(0, it.m - it.l - it.n)
        }
    }

    fun getItems(): EntryBatch {
        val feed = value as DataFeed?
        if (feed is ListFeed) {
            val entries = feed.state.entries
            val batch = EntryBatch()
            batch.entries.addAll(entries)
            return batch
        }
        return EntryBatch()
    }

    override fun set(
        key: CacheKey,
        image: Image,
        extras: Map<String, Any?>,
        size: Long
    ) {
        (value as WeakCache).set(key, image, extras, size)
    }

    override fun onApply(
        view: View,
        insets: WindowInsetsWrapper
    ): WindowInsetsWrapper {
        val layout = value as CoordinatorLayout
        var result = insets
        // Work is done only when the insets differ from those stored in z; otherwise the incoming
        // insets are returned unchanged and no layout is requested.
        if (!Objects.equals(layout.z, insets)) {
            layout.z = insets
            val drawBackground = insets.topInset() > 0
            layout.A = drawBackground
            // The layout skips drawing only when there is no top inset to paint behind and no
            // background of its own.
            layout.setWillNotDraw(!drawBackground && layout.background == null)
            val impl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                for (index in 0 until childCount) {
                    val child = layout.getChildAt(index)
                    val behavior = (child.layoutParams as CoordinatorParams).behavior
                    // Each fitting child's behavior gets the insets that the ones before it left.
                    if (child.fitsSystemWindows && behavior != null) {
                        result = behavior.onApplyWindowInsets(layout, child, result)
                        // Dispatch stops at the first child whose behavior consumes the insets, so
                        // later children do not see them.
                        if (result.impl.isConsumed()) break
                    }
                }
            }
            layout.requestLayout()
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(
        task: PendingTask
    ) {
        when (kind) {
            // Kind 7 only releases a latch, letting a thread blocked on it continue.
            7 -> (value as CountDownLatch).countDown()
            else -> {
                // The exception is checked first, so a failed task always resumes with failure;
                // only a task without an exception can be treated as canceled or succeed with its
                // result.
                val exception = task.exception()
                val continuation = value as ResumableContinuation<Any?>
                if (exception == null) {
                    if ((task as PendingTaskImpl).canceled) {
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result()))
                    }
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setCacheControl(
        directive: String
    ) {
        // Any list already stored under the lowercase key is replaced, so earlier directives for
        // that header are dropped.
        val key = "Cache-Control".lowercase(Locale.ROOT)
        val values = mutableListOf(directive)
        (value as LinkedHashMap<String, MutableList<String>>)[key] = values
    }

    fun setException(
        exception: Exception
    ) {
        val future = value as ResultFuture
        val failure = FutureFailure(exception)
        // The compare-and-set succeeds only while the future has no value, so only the first
        // completion is recorded and complete runs once.
        if (PendingFuture.atomicHelper.compareAndSetValue(future, null, failure)) {
            PendingFuture.complete(future)
        }
    }

    override fun responseType(): Type = value as Type

    /**
     * The method is synchronized on this handler, and the storage's own lock is also held so the
     * clear cannot interleave with other code that uses that lock; the unlock sits in finally so
     * an exception still releases it.
     */
    @Synchronized
    fun clearStoredPreferences() {
        val storage = value as PreferenceStorage
        val lock = storage.lock
        lock.lock()
        try {
            storage.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    override fun get(
        key: CacheKey
    ): CacheValue? = null

    override fun remove(
        key: CacheKey
    ): Boolean = false

    /**
     * The accumulator and element are ignored; the stored state is always returned.
     */
    override fun reduce(
        accumulator: Any?,
        element: ContextElement
    ): ContextState? = value as ContextState?

    companion object {

        // Volatile makes a fully constructed instance visible to threads that read it outside the
        // lock in getInstance.
        @Volatile var instance: ConfigurableHandler? = null

        // Always throws; no output is ever built.
        @JvmStatic fun build(
            input: BuildInput
        ): BuildOutput {
            CapacityHint(15)
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        @JvmStatic fun getInstance(
            context: Context
        ) = instance ?:
            synchronized(ConfigurableHandler::class.java) {
                // Checking again inside the lock stops two threads from both creating an instance;
                // the application context is used so the shared instance does not keep the
                // caller's context.
                instance ?: ConfigurableHandler(
                    context.applicationContext
                ).also {
                    instance = it
                }
            }

    }

}
