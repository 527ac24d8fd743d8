package app.bridavex.taskeep.constant

/**
 * Whether an item may be moved freely by drag and drop.
 */
enum class DraggableType {
    NOT_DRAGGABLE, //مجاز به جابجایی آزاد و دراگ اند دراپ نیست
    DRAGGABLE//مجاز به جابجایی آزاد و دراگ اند دراپ است

}
