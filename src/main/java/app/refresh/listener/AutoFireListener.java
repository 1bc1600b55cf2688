package app.refresh.listener;

/**
 * Marks a part of the refresh layout that follows its state changes (header, footer, content).
 */
public interface AutoFireListener {
}
