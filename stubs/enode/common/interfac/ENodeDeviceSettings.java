// Stand-in for the ENodeDesigner SDK.
package enode.common.interfac;

/** The designer's settings for a device: timeouts, time sync and FTP login. */
public class ENodeDeviceSettings
{
	/** Timeouts in milliseconds */
	private int commandTimeout, commandArbitrationTimeout, timeSyncArbitrationTimeout, cfeStartupTime;

	/** Whether time sync uses UTC */
	private boolean timeSyncUTC;

	/** FTP login to the device */
	private final FtpLoginInformation ftpLoginInformation = new FtpLoginInformation();

	/** Sets the command timeout. */
	public void setCommandTimeout(int commandTimeout)
	{
		this.commandTimeout = commandTimeout;
	}

	/** Sets the command arbitration timeout. */
	public void setCommandArbitrationTimeout(int commandArbitrationTimeout)
	{
		this.commandArbitrationTimeout = commandArbitrationTimeout;
	}

	/** Sets the time sync arbitration timeout. */
	public void setTimeSyncArbitrationTimeout(int timeSyncArbitrationTimeout)
	{
		this.timeSyncArbitrationTimeout = timeSyncArbitrationTimeout;
	}

	/** Sets whether time sync uses UTC. */
	public void setTimeSyncUTC(boolean timeSyncUTC)
	{
		this.timeSyncUTC = timeSyncUTC;
	}

	/** Sets the CFE start-up time. */
	public void setCFEStartupTime(int cfeStartupTime)
	{
		this.cfeStartupTime = cfeStartupTime;
	}

	/** Returns the FTP login to the device. */
	public FtpLoginInformation getFtpLoginInformation()
	{
		return ftpLoginInformation;
	}

	/** Shows every setting. */
	@Override
	public String toString()
	{
		return "command " + commandTimeout + ", arbitration " + commandArbitrationTimeout + ", time sync arbitration " + timeSyncArbitrationTimeout
				+ ", UTC " + timeSyncUTC + ", CFE start-up " + cfeStartupTime + ", FTP " + ftpLoginInformation;
	}

	/** FTP login to the device. */
	public static class FtpLoginInformation
	{
		/** Login details */
		private String baseDirectory, username, password;

		/** Sets the base directory. */
		public void setBaseDirectory(String baseDirectory)
		{
			this.baseDirectory = baseDirectory;
		}

		/** Sets the user name. */
		public void setUsername(String username)
		{
			this.username = username;
		}

		/** Sets the password. */
		public void setPassword(String password)
		{
			this.password = password;
		}

		/** Shows the login details. */
		@Override
		public String toString()
		{
			return username + ":" + password + "@" + baseDirectory;
		}
	}
}
