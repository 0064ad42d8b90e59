// Stand-in server for tests/local runs, replacing the shop's back office and gold-price feed.
// One registration kept by POST /api/register, with its slip bytes.
package standin;

public record Registration(String custname, double savingAmt, String bankName, String bankID,
                           String paydate, String thaiid, String address, String amphur,
                           String province, String zipcode, String phone, byte[] slip) {
}
