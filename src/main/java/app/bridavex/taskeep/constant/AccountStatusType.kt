package app.bridavex.taskeep.constant

/**
 * Statuses of a user account, from invitation through full removal; existing comments describe
 * each state.
 */
enum class AccountStatusType {
    INVITE , //کاربر به وب سایت یا اپلیکشین دعوت شده ولی ثبت نام یکامل انجام نداده است
    JOIN ,//کاربر به وب سایت یا اپلیکشین دعوت شده ولی ثبت نام یکامل انجام داده است
    ACTIVE,//کاربر عضو شرکت ما شده است
    SUSPEND,//حساب کاربر موقتا مسدود شده است و قادر به انجام کاری در سرویس خود نیست
    DELETED//حساب کاربر به صورت کامل حذف شده است
}
