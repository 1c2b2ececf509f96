/*
 * Holds a kind number, a receiver and an argument, and dispose() runs the teardown branch chosen
 * by kind after casting both objects to the types that branch expects. Most branches remove the
 * argument from a collection owned by the receiver. The others clear or update a value callback,
 * detach view listeners, or unregister component callbacks. If a kind does not match the stored
 * objects, the cast fails with ClassCastException when dispose() runs, not at construction.
 */
package animation.transition;

import runtime.DisposableHandle;
import runtime.TicketCallback;
import runtime.ValueHolder;

import nodes.Entry;
import nodes.EntryHolder;
import nodes.EntrySlot;
import nodes.Listener;
import nodes.ListenerOwner;
import nodes.Node;

import timing.TimingSource;
import timing.TimingStats;

import android.content.Context;
import android.view.View;

import callbacks.ConfigurationCallbacks;
import callbacks.ResourceCallbacks;

import functions.Function1;

import insets.InsetsHolder;

import interaction.InteractionSource;
import interaction.MutableInteractionSource;
import interaction.StartInteraction;
import interaction.StopInteraction;

import navhost.EntryNavigator;
import navhost.EntryObserver;
import navigation.BackStackEntry;

import saveable.StateRegistry;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import views.ViewSupport;
import views.ViewSupportApi;

import snapshot.ObserverRegistry;

// Undoes, on dispose, the registration that belongs to the given kind.
public final class DisposeAction implements DisposableHandle {
    /**
     * Selects the branch in dispose(): 0 to 13 each have a case, and every other value falls to
     * the default.
     */
    public final int kind;

    public final Object argument;
    public final Object receiver;

    /**
     * Stores both objects as they are given; the kind decides later how each one is cast.
     */
    public DisposeAction(int kind,
                         Object receiver,
                         Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 5, where the receiver callback receives a visibility flag derived from the
     * stats' progress.
     */
    public DisposeAction(TimingStats argument, TicketCallback receiver) {
        this.kind = 5;
        this.argument = argument;
        this.receiver = receiver;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object receiver = this.receiver;
switch (this.kind) {
    // Moves any map the receiver callback holds into the argument callback, then clears the
    // receiver. A null map leaves the argument untouched, but the receiver is still cleared.
    case 0:
        {
            TicketCallback callback = (TicketCallback)receiver;
            Map value = (Map)callback.getValue();
            if (value != null) {
                ((TicketCallback)argument).setValue(value);
            }
            callback.setValue(null);
            break;
        }

case 1:
        ((ListenerOwner) receiver).listeners.remove((Listener) argument);
        break;

case 2:
    ((Node) receiver).children.remove((Node) argument);
    break;

// Removes the entry of the holder's current slot. With no current slot, nothing is removed.
case 3:
        {
            Node node = (Node) receiver;
            EntrySlot slot = (EntrySlot) ((EntryHolder) argument).current.getValue();
            if (slot != null) {
                Entry entry = slot.entry;
                node.entries.remove(entry);
            }
            break;
        }

case 4:
        ((Node) receiver).entries.remove((Entry) argument);
        break;

case 5:
        {
            Float progress = (Float) ((TimingSource) ((TimingStats) argument).source).progress.getValue();
            // Visible only when progress is non-null and strictly above zero: null or 0.0 gives
            // false, 0.25 gives true.
            Boolean visible = progress != null && progress > 0.0F;
            ((TicketCallback) receiver).setValue(visible);
            break;
        }

case 6:
        {
            InsetsHolder holder = (InsetsHolder) receiver;
            // Reference counted: listeners are detached only when this release brings the count to
            // zero. Going from 2 to 1 leaves them attached.
            if (--holder.accessCount == 0) {
                WeakHashMap map = ViewSupport.viewMap;
                View view = (View)argument;
                ViewSupportApi.setInsetsListener(view, null);
                ViewSupport.setInsetsAnimationCallback(view, null);
                view.removeOnAttachStateChangeListener(holder.attachListener);
            }
            break;
        }

case 7:
        ((BackStackEntry) receiver).lifecycle.observers.remove((EntryObserver) argument);
        break;

case 8:
        // Marks every entry in the holder's current list complete on the navigator's state.
        for (BackStackEntry entry : (List<BackStackEntry>) ((ValueHolder) receiver).getValue()) {
            ((EntryNavigator) argument).getState().markComplete(entry);
        }
        break;

case 9:
        ((StateRegistry) receiver).entries.remove(argument);
        break;

case 10:
        ((androidx.lifecycle.t_2) receiver).c((androidx.lifecycle.y_2) argument);
        break;

case 11:
        TicketCallback callback = (TicketCallback)receiver;
        StartInteraction start = (StartInteraction) callback.getValue();
        // Only a pending start is answered with a matching stop, emitted when a source is present.
        // The callback is cleared only in that case.
        if (start != null) {
            StopInteraction stop = new StopInteraction(start);
            InteractionSource source = (InteractionSource) argument;
            if (source != null) {
                ((MutableInteractionSource) source).tryEmit(stop);
            }
            callback.setValue(null);
        }
        break;

case 12:
        ((ObserverRegistry) receiver).observers.remove((Function1) argument);
        break;

case 13:
        ((Context) receiver).getApplicationContext().unregisterComponentCallbacks(
        (ConfigurationCallbacks) argument);
        break;

// Reached by kind 14 and by any other unmatched kind.
default:
        ((Context) receiver).getApplicationContext().unregisterComponentCallbacks(
        (ResourceCallbacks) argument);
        break;
    }
    }
}
