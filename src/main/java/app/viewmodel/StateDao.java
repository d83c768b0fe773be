/*
 * Room access contract for instance_state_data; StateDaoImpl implements it and returns null for
 * missing rows.
 */
package app.viewmodel;

public interface StateDao {

    public InstanceStateEntry getOldest();

    public InstanceStateEntry getByObjectId(String id);

    public void deleteOlderThan(long timestamp);

    public void insert(InstanceStateEntry stateData);

    public void update(InstanceStateEntry stateData);
}
