/*
 * Grid entry for the add tile, with mode id MODEID_ADD_MODE and its own icons and name.
 */
package welleza.stationterminal.sz.com.UI.homepage.homepage2;

import welleza.stationterminal.sz.com.R;

public class AddModeCollEntity extends CollectionEntity{
    public AddModeCollEntity(){
        normalIcon = R.drawable.add_mode;
        pressIcon = R.drawable.clean;
        modeID = MODEID_ADD_MODE;
        modeName = R.string.add_mode;
    }
}
