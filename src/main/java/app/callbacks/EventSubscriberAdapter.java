/*
 * Adapts one IEventSubscriber callback to a static handler on t_2, passing the stored target and
 * the event cast to the type that handler takes.
 */
package app.callbacks;

import bo.app.k0_2;
import bo.app.l0_2;
import bo.app.n0_2;
import bo.app.q0_2;
import bo.app.r0_2;
import bo.app.t_2;

import com.appboy.events.IEventSubscriber;

/**
 * Forwards an event to the handler on the target that {@code kind} selects.
 */
public final class EventSubscriberAdapter implements IEventSubscriber {
  public final int kind;
  public final t_2 target;

  public EventSubscriberAdapter(t_2 target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void trigger(Object obj) {
    // Kinds 0 to 3 pick d, c, b and e, and any other value picks a, so the event's type must match
    // the kind given to the constructor.
    switch (kind) {
      case 0:
        t_2.d(target, (q0_2) obj);
        return;
      case 1:
        t_2.c(target, (r0_2) obj);
        return;
      case 2:
        t_2.b(target, (k0_2) obj);
        return;
      case 3:
        t_2.e(target, (l0_2) obj);
        return;
      default:
        t_2.a(target, (n0_2) obj);
        return;
    }
  }
}
