package com.jalvolio.cwf.models.internal_models

/**
 * The visual states of MainButton: idle, spinner, done.
 */
enum class ButtonStateEnum {
    STATE_BUTTON,
    STATE_PROGRESS,
    STATE_FINISH
}
