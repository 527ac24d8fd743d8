package app.bridavex.taskeep.constant

/**
 * Why the phone number screen was opened, which decides whether it signs up or logs in.
 */
enum class EnterPhoneNumberForWhatType {
    SIGNUP, // جهت ثبت نام
    LOGIN_WITH_CODE//جهت لاگین با کد یکبار مصرف

}
