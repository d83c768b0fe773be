/*
 * Event store operations: clear all rows, count them, list them all, and insert one, returning an
 * id.
 */
package app.events;

import java.util.List;

public interface EventDao {
    void clear();

    int getCount();

    List<EventEntity> getAll();

    long insert(EventEntity event);
}
