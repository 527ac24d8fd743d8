package app.bridavex.taskeep.constant

/**
 * Which storage area a file belongs to.
 */
enum class FileDriveType {
    PERSONAL,//شخصی
    WORKGROUP,//سازمانی
    PROJECT,//پروژه


}
