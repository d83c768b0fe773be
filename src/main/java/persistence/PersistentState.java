package persistence;

/**
 * Marks a screen state that outlives its process: app/mvi/BaseMviFragment saves a state that
 * implements it under its session id and restores it from there, its persist.Saved fields.
 */
public interface PersistentState {
}
