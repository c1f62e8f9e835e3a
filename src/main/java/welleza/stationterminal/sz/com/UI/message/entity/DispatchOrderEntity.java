/*
 * Message entry for dispatch orders. The constructor fills the inherited icon, pressed icon, mode
 * id and name resource, and forwardToMyMode opens the dispatch order screen.
 */
package welleza.stationterminal.sz.com.UI.message.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.message.msgDispatchOrder.DispatchOrderActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;

public class DispatchOrderEntity extends CollectionEntity {

    private WelleZaApplication application = null;
    public DispatchOrderEntity () {
        normalIcon = R.drawable.msg_dispatch_order;
        pressIcon = R.drawable.clean;
        modeID = "dispatch_order";
        modeName = R.string.mode_dispatch_order;
    }

    @Override
    public void forwardToMyMode (Activity preAct) {
        // The inherited step runs first, then the dispatch order screen is started with the
        // calling activity as context.
        super.forwardToMyMode(preAct);
        Intent intent = new Intent(preAct, DispatchOrderActivity.class);
        preAct.startActivity(intent);
    }
}
