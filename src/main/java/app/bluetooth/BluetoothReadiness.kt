package app.bluetooth

/**
 * Whether Bluetooth sending can start ([enabled]), and otherwise what the user is told ([title]) and
 * can do about it ([buttonLabel], [onClick]). A data class, so an unchanged value lets the notice skip.
 */
data class BluetoothReadiness(
    @JvmField val enabled: Boolean,
    @JvmField val title: String?,
    @JvmField val buttonLabel: String?,
    @JvmField val onClick: () -> Any?,
)
