package com.jalvolio.cwf.util.events;

/**
 * EventBus event without data.
 */
public class CloseMainActivityEvent {
}
