/*
 * Message entry for mileage accounts. The constructor fills the inherited icon, pressed icon, mode
 * id and name resource, and forwardToMyMode opens the mileage accounts screen.
 */
package welleza.stationterminal.sz.com.UI.message.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.message.msgMileageAccounts.MileageAccountsActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

public class MileageAccountsEntity extends CollectionEntity {

    private WelleZaApplication application = null;
    public MileageAccountsEntity() {
        normalIcon = R.drawable.msg_mileage_accounts;
        pressIcon = R.drawable.clean;
        modeID = "mileage_accounts";
        modeName = R.string.mode_mileage_accounts;
    }

    @Override
    public void forwardToMyMode (Activity preAct) {
        // Inherited handling runs first, then MileageAccountsActivity is started with the calling
        // activity as context.
        super.forwardToMyMode(preAct);
        Intent intent = new Intent(preAct, MileageAccountsActivity.class);
        preAct.startActivity(intent);
    }
}
