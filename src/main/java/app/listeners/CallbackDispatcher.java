/*
 * Routes the three callback methods c, a and b of X0.i_2 according to kind. Kind 0 updates
 * TempActivity's content when c reports a new index, and kind 1 calls b(false) on a W0.c_2 target
 * from c and a. Kind 2, set by the no-argument constructor, forwards every call to each callback
 * in an ArrayList. A call with no branch for the current kind does nothing, except that c treats
 * any kind other than 0 and 1 as the list case.
 */
package app.listeners;

import com.cyletia.android.jalmetra.Ui.TempActivity;
import com.cyletia.android.jalmetra.View.DynamicSpinner;

import app.timeago.CampItem;
import app.timeago.Forecast;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/** Page change callback; kind 2 forwards every event to a list of callbacks. */
public final class CallbackDispatcher extends X0.i_2 {
    /**
     * Must be 0, 1 or 2 and agree with target, which must be a TempActivity, a W0.c_2 or an
     * ArrayList of X0.i_2 respectively, since every branch casts target unchecked.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Sets up the fan-out role with an empty list of initial capacity 3; this class has no method
     * that adds to it.
     */
    public CallbackDispatcher() {
        super();
        this.kind = 2;
        this.target = new ArrayList<X0.i_2>(3);
    }

    @Override
    public final void c(int i) {
        switch (kind) {
            case 0: {
                TempActivity activity = (TempActivity) target;

                ArrayList items = activity.tourItems;
                // Nothing happens while tourItems is null or empty, and an index other than 0 to 3
                // is ignored.
                if (items != null && items.size() != 0) {
                    // Indices 0 to 2 show firstItem, secondItem or thirdItem and enable the
                    // spinner; index 3 shows campItem and disables it. A null item falls back to
                    // showDefault, and the fab is shown in all four cases. For example, i = 3 with
                    // no campItem gives the default view, a disabled spinner and a visible fab.
                    switch (i) {
                        case 0: {
                            Forecast forecast = activity.firstItem;

                            if (forecast != null) {
                                activity.showForecast(forecast);
                            } else {
                                activity.showDefault();
                            }

                            ((DynamicSpinner) activity.binding.spinner).setEnabled(true);
                            activity.binding.fab.show();
                            break;
                        }
                        case 1: {
                            Forecast forecast = activity.secondItem;

                            if (forecast != null) {
                                activity.showForecast(forecast);
                            } else {
                                activity.showDefault();
                            }

                            ((DynamicSpinner) activity.binding.spinner).setEnabled(true);
                            activity.binding.fab.show();
                            break;
                        }
                        case 2: {
                            Forecast forecast = activity.thirdItem;

                            if (forecast != null) {
                                activity.showForecast(forecast);
                            } else {
                                activity.showDefault();
                            }

                            ((DynamicSpinner) activity.binding.spinner).setEnabled(true);
                            activity.binding.fab.show();
                            break;
                        }
                        case 3: {
                            CampItem campItem = activity.campItem;

                            if (campItem != null) {
                                activity.showCampItem(campItem);
                            } else {
                                activity.showDefault();
                            }

                            ((DynamicSpinner) activity.binding.spinner).setEnabled(false);
                            activity.binding.fab.show();
                            break;
                        }
                    }
                }
                break;
            }
            case 1: {
                ((W0.c_2) target).b(false);
                break;
            }
            default: {
                try {
                    // A new iterator per dispatch walks the list in insertion order. If a callback
                    // changes the list during the loop, the iterator's
                    // ConcurrentModificationException is rethrown as IllegalStateException with
                    // the original as cause; a and b use the same loop.
                    Iterator<X0.i_2> iterator = ((ArrayList<X0.i_2>) target).iterator();

                    while (iterator.hasNext()) {
                        iterator.next().c(i);
                    }
                } catch (ConcurrentModificationException error) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", error);
                }
                break;
            }
        }
    }

    @Override
    public void a(int i) {
        // a reaches the target only for kinds 1 and 2; kind 0 ignores it.
        switch (kind) {
            case 1: {
                ((W0.c_2) target).b(false);
                return;
            }
            case 2: {
                try {
                    Iterator<X0.i_2> iterator = ((ArrayList<X0.i_2>) target).iterator();

                    while (iterator.hasNext()) {
                        iterator.next().a(i);
                    }
                } catch (ConcurrentModificationException error) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", error);
                }
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public void b(int i, float v, int v1) {
        // b is forwarded only by kind 2; kinds 0 and 1 drop it.
        switch (kind) {
            case 2: {
                try {
                    Iterator<X0.i_2> iterator = ((ArrayList<X0.i_2>) target).iterator();

                    while (iterator.hasNext()) {
                        iterator.next().b(i, v, v1);
                    }
                } catch (ConcurrentModificationException error) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", error);
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
