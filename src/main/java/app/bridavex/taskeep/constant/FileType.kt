package app.bridavex.taskeep.constant

/**
 * File categories; anything unmatched falls into OTHERS.
 */
enum class FileType {
    IMAGE,
    VIDEO,
    AUDIO,
    DOC,
    ARCHIVE, //زیپ و زیرمجموعه های آن
    OTHERS,
}
