// Stand-in server for tests/local runs, replacing the shop's back office and gold-price feed.
// The in-memory state, read by Gson from seed.json; field names follow seed.json.
package standin;

import com.google.gson.JsonObject;

import java.util.List;

final class Seed {
    String appVersion;
    String goldApiKey;
    String branchname;
    JsonObject contact;
    JsonObject goldPrice;
    List<Customer> customers;

    static final class Customer {
        String username;
        String password;
        JsonObject profile;
        List<Saving> savings;
        List<Use> uses;
        List<Withdrawal> withdrawals;
        List<Pawn> pawns;
        List<IntPay> interests;

        String custid() { return profile.get("custid").getAsString(); }
        String custname() { return profile.get("custname").getAsString(); }
    }

    /** A saving bill; approved: true approved, null waiting, false refused. */
    static final class Saving {
        int id;
        String billnum;
        String billdate;
        String paydate;
        double savingAmt;
        String bankID;
        String bankName;
        Boolean approved;
        String slip;
        transient byte[] slipBytes;
        transient String slipType;
    }

    static final class Use {
        String refnum;
        String sellDate;
        double amt;
        double wt;
        String type;
    }

    static final class Withdrawal {
        String billnum;
        String billdate;
        double withdrawAmt;
    }

    /** A pawn; redeemed when outdate is set. */
    static final class Pawn {
        String pawnid;
        String indate;
        double amountget;
        double intrate;
        String months;
        String sumdescription;
        double sumitemwt;
        String duedate;
        String outdate;
        double amountreceive;
        double intCalculate;
    }

    /** An interest payment; duedate is the date interest is paid up to. */
    static final class IntPay {
        String refnum;
        String pawnid;
        String paydate;
        Double months;
        Double amountpay;
        String duedate;
        String bankid;
        String bankname;
        Boolean approved;
        transient byte[] slipBytes;
        transient String slipType;
    }
}
