/*
 * Throttles message pulls per conversation key. add starts a pull when none is running, or marks
 * the key DELAY if a pull began less than 30 seconds ago. pulled then either drops the entry or
 * runs one follow-up pull. Only pulled removes an entry, so a key whose completion never arrives
 * stays blocked until its 30-second window lapses. The key "p2p" routes to the one-to-one fetch,
 * and any other key is passed on as a group id.
 */
package net.duohuo.magapp.chat.util;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;

/**
 *  按会话（单聊或群）延时拉取消息，拉取中再次请求时只标记，拉取完成后补拉一次
 */
public class DelayPullMsgManager {

	public static final String p2p ="p2p";

	/**
	 * One record per conversation key, holding its current state and the time its last pull
	 * started.
	 */
	Map<String,StateAndTime> map = new HashMap<>();


	public void add(String group){
		if(map.containsKey(group)) {
			StateAndTime stateAndTime = map.get(group);
			if (stateAndTime.getState().equals(State.PULLING)) {
				// Within 30 s of the pull starting, the running pull is presumed active, so only a
				// follow-up is requested; pulled will start it.
				if(System.currentTimeMillis() - stateAndTime.getTime() < 30 *  1000){//处于拉取状态中 while循环还未完成
					stateAndTime.setState(State.DELAY);//改变状态
				}else {
				  stateAndTime.setState(State.PULLING);//改变状态
				  stateAndTime.setTime(System.currentTimeMillis());	
				  doPull(group);
				}
			} else {
			// A DELAY entry younger than 30 s is left as is, so repeated adds collapse into a
			// single follow-up pull; older ones are restarted.
			if(System.currentTimeMillis() - stateAndTime.getTime() > 30 *  1000){
				stateAndTime.setState(State.PULLING);
				stateAndTime.setTime(System.currentTimeMillis());	
				doPull(group);
			}
		}
		}else {
			StateAndTime stateAndTime = new StateAndTime(State.PULLING,System.currentTimeMillis());
			map.put(group,stateAndTime);
			doPull(group);
		}
	}

	public void pulled(String group){
		MsgLog.log("dopull: after");
		if(map.containsKey(group)) {
			// Still PULLING at completion means no add arrived meanwhile, so the key is freed for
			// the next add.
			if(map.get(group).getState().equals(State.PULLING)){//拉取成功了 但是没有新消息 取消标记
				map.remove(group);
			}else{ //上次已经执行了拉取 这次又拉取了数据
				//继续拉一次
				map.get(group).setTime(System.currentTimeMillis());
				map.get(group).setState(State.PULLING);
				doPull(group);
			}
		}
	}

	public void doPull(String group){
		MsgLog.log("dopull: before");
		if(p2p.equals(group)){
			MagappChatCore.getInstance().getP2pMsgTrue(new MagappChatAccount.NetRetry());
		}else{
			MagappChatCore.getInstance().groupMsgTrue(group,new MagappChatAccount.NetRetry());
		}
	}




   public enum  State {
		PULLING,
		DELAY
	}

	class StateAndTime{
		State state;
		Long time;

		public StateAndTime(State state, Long time) {
			this.state = state;
			this.time = time;
		}

		public State getState() {
			return state;
		}

		public Long getTime() {
			return time;
		}

		public void setState(State state) {
			this.state = state;
		}

		public void setTime(Long time) {
			this.time = time;
		}
	}
}
