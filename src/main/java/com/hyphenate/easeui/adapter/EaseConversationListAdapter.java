/*
 * Adds multi-select state to a conversation list. isSelected maps each conversation id to a
 * checked flag, selSize holds the checked count, and the listener, when set, receives the new
 * count after SelAll, cleanNorSel, clearData, sel7dayAfter and setSelPosition. addData and setData
 * keep the map in step with the list, and new ids start unchecked. Every list item is cast to
 * EMConversation, so the list must hold only conversations or nulls; null items get no map entry.
 */
package com.hyphenate.easeui.adapter;

import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EaseConversationListAdapter extends EaseBaseDelegateAdapter<Object> {
    /**
     * Count of checked conversations as last computed or adjusted. setData does not recompute it.
     */
    public int selSize=0;
    private EaseConversationListAdapter.numChangeListener  numChangeListener;
    public void SelAll()
    {
        // Marks every id already in the map as checked, so selSize ends equal to the map's size.
        selSize=0;
        Iterator iter = isSelected.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String)entry.getKey();
            // Replacing the value of an existing key is not a structural change, so the HashMap
            // iterator does not throw ConcurrentModificationException.
            isSelected.put(key, true);
            selSize++;
            Object val = entry.getValue();
            System.out.println("Key = "+key + ", Value = " + val);
        }
        if(numChangeListener!=null)
            numChangeListener.numChange(selSize);
    }
    private HashMap<String, Boolean> isSelected = new HashMap<String, Boolean>();

    @Override
    public void addData(List<Object> list) {
        super.addData(list);

        // Ids that are already known keep their flag, so adding an item again does not clear its
        // selection.
        for(int i=0;i<list.size();i++)
        {
            EMConversation conversation = (EMConversation) list.get(i);
            if (conversation != null) {
                String conversationId = conversation.conversationId();
                if (!isSelected.containsKey(conversationId)) {
                    isSelected.put(conversationId, false);
                }
            }
        }
    }
    public void cleanNorSel()
    {
        Iterator iter = isSelected.entrySet().iterator();
        while (iter.hasNext())
        {
            Map.Entry entry = (Map.Entry) iter.next();
            String key = (String)entry.getKey();
            isSelected.put(key, false);
            Object val = entry.getValue();
            System.out.println("Key = "+key + ", Value = " + val);
        }
        selSize=0;
        if(numChangeListener!=null)
        numChangeListener.numChange(0);
    }
    @Override
    public void clearData() {
        super.clearData();
        // Map and count are reset together so the listener's 0 matches the empty list.
        isSelected.clear();
        selSize=0;
        if(numChangeListener!=null)
        numChangeListener.numChange(0);
    }

    /**
     * The returned ids follow HashMap iteration order, not list order.
     */
    public List<String> getIsSelConversionId() {
        List<String> conversationIds=new ArrayList<>();
        for (Map.Entry<String, Boolean> entry : isSelected.entrySet()) {
            if(entry.getValue())
            {
                conversationIds.add(entry.getKey());
            }
        }
        return conversationIds;
    }

    public HashMap<String, Boolean> getIsSelected() {
        // Returns the live map. Changes made through it alter the selection directly, without
        // updating selSize or notifying the listener.
        return isSelected;
    }

    public EaseConversationListAdapter.numChangeListener getNumChangeListener() {
        return numChangeListener;
    }

    public void sel7dayAfter()
    {
        selSize=0;
        for (int i = 0;i<getData().size();i++)
        {
            EMConversation conversation = (EMConversation) getData().get(i);
            // A conversation without a last message keeps its previous flag and is not counted.
            if (conversation != null&&conversation.getLastMessage()!=null) {
                // Age in whole days: the long millisecond gap is divided as integers by 24, 60 and
                // 60, then by 1000.0F. A gap of 734,400,000 ms gives 8,500, then 8.5, floored to
                // 8; since 8 is at least 7, the conversation is checked.
                if(Math.floor((System.currentTimeMillis()-conversation.getLastMessage().getMsgTime())/24/60/60/1000.0F)>=7)
                {
                    isSelected.put(conversation.conversationId(),true);
                    selSize++;
                }else
                {
                    isSelected.put(conversation.conversationId(),false);
                }
            }
        }
        if(numChangeListener!=null)
            numChangeListener.numChange(selSize);
    }
    @Override
    public void setData(List<Object> list) {
        super.setData(list);
        // The rebuilt map keeps a previous flag only for ids in the new list; dropped ids vanish
        // and new ones start unchecked. For example, old {a:true, b:true} with new list [a, c]
        // gives {a:true, c:false}.
        HashMap<String, Boolean> kept = new HashMap<String, Boolean>();
        for(int i=0;i<list.size();i++)
        {
            EMConversation conversation = (EMConversation) list.get(i);
            if (conversation != null) {
                String conversationId = conversation.conversationId();
                Boolean sel = isSelected.get(conversationId);
                kept.put(conversationId, sel != null && sel);
            }
        }
        // Clearing and refilling the same map instance keeps any reference obtained from
        // getIsSelected pointing at the current state.
        isSelected.clear();
        isSelected.putAll(kept);

    }

    public void setIsSelected(HashMap<String, Boolean> isSelected) {
        // Swaps in the caller's map without recounting selSize or notifying the listener.
        this.isSelected = isSelected;
    }

    public void setNumChangeListener(EaseConversationListAdapter.numChangeListener numChangeListener) {
        this.numChangeListener = numChangeListener;
    }

    public void setSelPosition(String ConversationId,boolean sel)
    {
        isSelected.put(ConversationId,sel);
        // Adjusts the count by one instead of recounting, so the count stays right only if each
        // call changes that id's flag.
        if(sel)selSize++;
        else selSize--;
        if(numChangeListener!=null)
        numChangeListener.numChange(selSize);
    }

    @Override
    public void addData(Object item) {
        // super runs first, then the id is registered as unchecked unless it is already present.
        super.addData(item);
        EMConversation conversation = (EMConversation) item;
        if (conversation != null) {
            String conversationId = conversation.conversationId();
            if (!isSelected.containsKey(conversationId)) {
                isSelected.put(conversationId, false);
            }
        }
    }

    /**
     * Callback that receives the new checked count.
     */
    public interface numChangeListener{
        void numChange(int Num);
    }
}
