/*
 * Holds one invoice ticket: seller and purchaser details, pre-tax amount, tax and total amounts,
 * invoice codes and dates, verification and deletion flags, and the ticket URL. Every property is
 * mutable; amounts start at 0.0 and text fields start null.
 */
package miratix.com.zstax.bean

class TicketBean {

    var id: Long = 0
    @JvmField
    var ticketId: Long = 0

    var invoiceAmountPreTax = 0.0
    var purchaserTaxNumber: String? = null
    var purchaserName: String? = null
    var sellerContactInfo: String? = null
    var sellerBankAccountInfo: String? = null
    var title: String? = null
    var purchaserBankAccountInfo: String? = null
    var ticketCode: String? = null
    var totalAmount = 0.0
    var verifyState = 0

    var ticketName: String? = null
    var userId: String? = null
    var invoiceType: String? = null
    var updateTime: String? = null
    var sellerName: String? = null
    var invoiceNumber: String? = null
    var sellerTaxNumber: String? = null
    var totalAmountInWords: String? = null
    var invoiceCode: String? = null
    var invoiceDate: String? = null
    var createTime: String? = null
    var ticketUrl: String? = null

    var invoiceTax = 0.0
    var machineCode: String? = null
    var checkCode: String? = null
    var passwordArea: String? = null

    var invoiceDetails: String? = null
    var purchaserContactInfo: String? = null
    var deleted = 0
}
