/*
 * Collection entry for the knowledge base: it sets its icons, mode id and name in the constructor.
 * forwardToMyMode starts ToolKnowledgeSearchActivity when the application's mode name list has the
 * resolved name, and otherwise shows toastMsg.
 */
package welleza.stationterminal.sz.com.UI.tools.entity;

import android.app.Activity;
import android.content.Intent;

import welleza.stationterminal.sz.com.R;
import welleza.stationterminal.sz.com.UI.homepage.homepage2.CollectionEntity;
import welleza.stationterminal.sz.com.UI.tools.ToolKnowledgeBase.ToolKnowledgeSearchActivity;
import welleza.stationterminal.sz.com.WelleZaApplication;
import welleza.stationterminal.sz.com.comutil.ShowToastUtil;

/**
 * 知识库
 */
public class ToolKnowledgeBaseEntity extends CollectionEntity {

	private WelleZaApplication application = null;
	public ToolKnowledgeBaseEntity() {
		super();
		normalIcon = R.drawable.knowledge_b;
		pressIcon = R.drawable.clean;
		modeID = "tool_knowledge";
		modeName = R.string.mode_tool_knowledge_base;

	}
	
	
	@Override
	public void forwardToMyMode(Activity preAct) {
		
		// The base class handling runs first, before either branch.
		super.forwardToMyMode(preAct);
        application = (WelleZaApplication)preAct.getApplication();
        
		// The lookup compares the resolved resource string against the list, so a differently
		// worded name counts as absent.
		if (application.getModeNameList().contains(preAct.getResources().getString(modeName))) {
			// The application reference is dropped whichever branch runs.
			application = null;
			Intent intent = new Intent(preAct, ToolKnowledgeSearchActivity.class);
			preAct.startActivity(intent);
		} else {
			application = null;
			ShowToastUtil.ShowToast_normal(preAct, toastMsg);
		}
		
			
	}

}
