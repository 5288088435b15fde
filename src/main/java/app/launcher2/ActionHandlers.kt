package app.launcher2

/** A finished action's message for the status overlay: its status line and details, not busy. */
fun ActionHandler(status: String, details: String): ActionHandler = ActionHandler(false, status, details, false, 24)
